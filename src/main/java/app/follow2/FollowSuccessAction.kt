/*
 * Toasts the result message, then copies the saved pre-follow state back into the follow state and
 * redraws the button, whether or not the result succeeded.
 */
package app.follow2

import app.base.BaseApplication
import com.cyverio.dfen.databinding.ItemSearchUserBinding
import app.util2.showToast
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

class FollowSuccessAction(
    private val user: User, private val item: UserItem, private val binding: ItemSearchUserBinding
) : (BizResult<*>) -> Unit {
    override fun invoke(result: BizResult<*>) {
        showToast(BaseApplication.context, result.bizMsg, 0)
        user.setFollow(user.getPreFollow())
        item.updateFollowButton(binding)
    }
}
