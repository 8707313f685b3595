/*
 * Renders one member row of a group and lets the user remove that member. onBindViewHolder fills
 * the avatar view and shows the leader flag. When showAction is set, it also shows the delete
 * button, but only for non-leaders. The button opens a confirmation dialog. Its positive action
 * sends deleteMember for this user and groupId, toasts the result's bizMsg, and on success calls
 * removeAdapter on the binder.
 */
package com.cyverio.dfen.mine.binder

import app.util3.AppUtils
import app.util2.showToast
import android.view.View
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ItemUserMemberBinding
import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.app.data.login.User
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.router.ext.getMainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class UserMemberItemBinder(val user: User?, val groupId: Long, private val showAction: Boolean) :
    MultiTypeBinder<ItemUserMemberBinding>() {

    /**
     * As in the follow binder, any other binder of this type counts as the same content.
     */
    override fun areContentsSame(other: MultiTypeBinder<*>): Boolean {
        return other is UserMemberItemBinder
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_user_member
    }

    override fun onBindViewHolder(binding: ItemUserMemberBinding, position: Int) {
        super.onBindViewHolder(binding, position)
        user?.apply user@{
            with(binding) {
                userAvatarTitleView.apply {
                    url = imageUrl
                    showV = isShowV
                    nickname = userName
                    level = identity
                    // The label is needed because inside the view's apply, a bare nodeType would
                    // resolve to the view's own property rather than the user's.
                    nodeType = this@user.nodeType
                }
                flagView.visibility = if (isGroupLeader) View.VISIBLE else View.GONE
                // With showAction false, the button's visibility is not touched here, so it keeps
                // whatever the layout or an earlier bind set.
                if (showAction) {
                    action.visibility = if (this@user.isGroupLeader) View.GONE else View.VISIBLE
                }
                root.setOnClickListener {
                    openUserProfile(this@UserMemberItemBinder, it)
                }
                action.setOnClickListener {
                    onDeleteClick(this@UserMemberItemBinder, this@user, it)
                }
            }
        }
    }

    companion object {
        private fun onDeleteClick(binder: UserMemberItemBinder, user: User, view: View) {
            AppUtils.showDialog(
                view.context,
                title = "是否删除${binder.user?.userName}？",
                positiveText = "是",
                negativeText = "否",
                positiveClickListener = {
                    AppScope.instance.deleteMember(user.userId, binder.groupId, {
                        showToast(AppContextProvider.getAppContext(), it, 0)
                    }, {
                        showToast(AppContextProvider.getAppContext(), it.bizMsg, 0)
                        if (it.isSuccessful) {
                            binder.removeAdapter()
                        }
                    })
                })
        }

        private fun openUserProfile(binder: UserMemberItemBinder, view: View) {
            // This listener is set only when user was non-null at bind time, and the non-null
            // assertion relies on that.
            getMainProvider().navigateToUser(binder.user!!.userId)
        }
    }
}
