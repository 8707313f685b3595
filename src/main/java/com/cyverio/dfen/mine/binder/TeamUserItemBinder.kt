/*
 * Binds a team member row from an optional TeamUser: avatar block, three numeric stats, and a call
 * button. The call button opens a confirmation dialog showing the phone number. It dials only when
 * the positive button is chosen. With a null TeamUser nothing is bound.
 */
package com.cyverio.dfen.mine.binder

import app.util3.AppUtils
import android.view.View
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ItemTeamUserBinding
import com.kotlin.android.app.data.mine.TeamUser
import android.content.Intent
import android.net.Uri
import com.kotlin.android.router.ext.getMainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class TeamUserItemBinder(private val user: TeamUser? = null) : MultiTypeBinder<ItemTeamUserBinding>() {
    override fun getLayoutRes(): Int = R.layout.item_team_user

    override fun areContentsSame(other: MultiTypeBinder<*>): Boolean {
        return other is TeamUserItemBinder
    }

    companion object {
        private fun callUser(item: TeamUser, view: View) {
            // A null or empty phone number shows no dialog, so for such members the call button
            // does nothing.
            val phoneNum = item.phoneNum ?: return
            if (phoneNum.length > 0) {
                AppUtils.showDialog(
                    view.context,
                    message = phoneNum,
                    positiveText = "呼叫",
                    negativeText = "取消",
                    positiveClickListener = {
                        view.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNum")))
                    }
                )
            }
        }
    }

    override fun onBindViewHolder(binding: ItemTeamUserBinding, position: Int) {
        super.onBindViewHolder(binding, position)
        user?.let {
            binding.userAvatarSubTitleView.apply {
                url = it.imageUrl
                showV = it.isShowV
                nickname = it.userName
                level = it.identity
                isVip = it.isVip
                desc = it.createTime
                // user is a private val, so it is smart-cast to non-null inside this let block.
                action = { getMainProvider().navigateToUser(user.userId) }
            }
            // Each stat is printed through a string template as is, with no number formatting.
            binding.energyView.text = "${it.grNlz}"
            binding.teamView.text = "${it.tdNlz}"
            binding.readView.text = "${it.grYdz}"
            // The member is passed along with the clicked view, which anchors the dialog and
            // supplies the context used to dial.
            binding.actionView.setOnClickListener { v -> callUser(it, v) }
        }
    }
}
