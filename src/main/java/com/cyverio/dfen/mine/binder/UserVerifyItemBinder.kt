/*
 * Renders one membership request row. Binding fills the avatar and title view from the user, makes
 * a row tap open that user's page, and wires agree and reject buttons that call editMember on the
 * AppScope instance with the user id, this group id and a status code. The first callback's value
 * is shown as a short toast through the application context. The second callback sets a fixed
 * state label and hides both buttons.
 */
package com.cyverio.dfen.mine.binder

import app.util2.showToast
import android.widget.Toast
import androidx.core.view.isVisible
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ItemUserVerifyBinding
import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.app.data.login.User
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.router.ext.getMainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 审核用户条目视图绑定器
 */
class UserVerifyItemBinder(
    private val user: User?,
    private val groupId: Long
) : MultiTypeBinder<ItemUserVerifyBinding>() {

    override fun getLayoutRes() = R.layout.item_user_verify

    /**
     * Only the other binder's type is checked, so any two UserVerifyItemBinder instances report
     * equal content whatever their user or group.
     */
    override fun areContentsSame(other: MultiTypeBinder<*>): Boolean {
        return other is UserVerifyItemBinder
    }

    override fun onPostBind(binding: ItemUserVerifyBinding, position: Int) {
        super.onPostBind(binding, position)
        // All binding below runs only for a non-null user; with a null user the views keep
        // whatever they already held.
        user?.run {
            binding.userAvatarTitleView.apply {
                url = imageUrl
                // this@run selects the User's own isShowV and nodeType, because inside apply the
                // bare names resolve to the view properties being assigned.
                showV = this@run.isShowV
                nickname = userName
                level = identity
                nodeType = this@run.nodeType
            }
            binding.root.setOnClickListener {
                getMainProvider().navigateToUser(userId)
            }
            // 3: reject the request
            binding.reject.setOnClickListener {
                AppScope.instance.editMember(userId, groupId, 3, {
                    AppContextProvider.getContext().showToast(it, Toast.LENGTH_SHORT)
                }, {
                    // The label reads "Rejected" here and "Agreed" on the agree path.
                    binding.state.text = "已拒绝"
                    binding.state.isVisible = true
                    binding.agree.isVisible = false
                    binding.reject.isVisible = false
                })
            }
            // 2: accept the request
            binding.agree.setOnClickListener {
                AppScope.instance.editMember(userId, groupId, 2, {
                    AppContextProvider.getContext().showToast(it, Toast.LENGTH_SHORT)
                }, {
                    binding.state.text = "已同意"
                    binding.state.isVisible = true
                    binding.agree.isVisible = false
                    binding.reject.isVisible = false
                })
            }
        }
    }
}
