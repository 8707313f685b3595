/*
 * List item that shows one TeamUser's avatar, name and three numeric stats as text. With a null
 * teamUser nothing is bound and the views keep earlier content.
 */
package app.follow

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import com.kotlin.android.media.coil.ext.loadImage
import com.cyverio.dfen.databinding.ItemTeamUserBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.TeamUser

class TeamUserItem(
    val teamUser: TeamUser? = null
) : BaseItem() {

    override fun getLayoutRes() = R.layout.item_team_user

    /**
     * Any TeamUserItem counts as the same item as any other, whichever TeamUser it holds.
     */
    override fun isSameItem(other: BaseItem) = other is TeamUserItem

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {

        binding as ItemTeamUserBinding

        teamUser?.let {

            binding.userAvatarSubTitleView.url = it.imageUrl
            binding.userAvatarSubTitleView.nickname = it.userName.toString()
            // Each stat is written with toString, so it appears exactly in its value's string
            // form, without formatting.
            binding.energyView.text = it.grNlz.toString()
            binding.teamView.text = it.tdNlz.toString()
            binding.readView.text = it.grYdz.toString()
        }
    }
}
