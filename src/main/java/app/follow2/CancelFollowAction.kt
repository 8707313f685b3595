/*
 * Handles a follow request result. The message is always toasted, and only on success the current
 * follow state is saved as pre-follow, the user is marked not followed and the button is redrawn.
 */
package app.follow2

import app.base.BaseApplication
import com.cyverio.dfen.databinding.ItemSearchUserBinding
import app.util2.showToast
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

class CancelFollowAction(
    private val user: User, private val item: UserItem, private val binding: ItemSearchUserBinding
) : (BizResult<*>) -> Unit {
    override fun invoke(result: BizResult<*>) {
        showToast(BaseApplication.context, result.bizMsg, 0)
        if (!result.isSuccessful) return
        user.setPreFollow(user.isFollow())
        user.setNotFollowed(true)
        item.updateFollowButton(binding)
    }
}
