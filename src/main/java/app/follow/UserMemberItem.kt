/*
 * List item for a group member row. It binds the avatar, VIP flag, name and a leader flag, and
 * decides whether the action button shows. Row clicks go to ClickDispatcher with this item and
 * code 7. The action button gets MenuClickListener.UNDER_CONSTRUCTION. With a null user nothing is
 * bound and no listeners are set.
 */
package app.follow

import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.ClickDispatcher
import app.circle.adapter.MenuClickListener
import com.kotlin.android.media.coil.ext.loadImage
import com.cyverio.dfen.databinding.ItemUserMemberBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.login.User

class UserMemberItem(
    val user: User?,
    val showAction: Boolean
) : BaseItem() {

    override fun getLayoutRes() = R.layout.item_user_member

    override fun isSameItem(other: BaseItem) = other is UserMemberItem

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {

        binding as ItemUserMemberBinding

        user?.let { data ->

            binding.userAvatarTitleView.url = data.imageUrl
            binding.userAvatarTitleView.vip = data.isShowVIP
            binding.userAvatarTitleView.nickname = user.userName
            binding.flagView.visibility = if (data.isGroupLeader) View.VISIBLE else View.GONE

            // 组长不显示操作按钮
            if (showAction) {
                // When showAction is false, the button's visibility is left as the layout or an
                // earlier bind set it.
                binding.action.visibility = if (data.isGroupLeader) View.GONE else View.VISIBLE
            }

            binding.root.setOnClickListener(ClickDispatcher(this, 7))
            binding.action.setOnClickListener(MenuClickListener.UNDER_CONSTRUCTION)
        }
    }
}
