package app.follow

import android.widget.Toast
import app.base.BaseApplication
import com.cyverio.dfen.databinding.ItemUserFollowBinding
import app.util2.showToast
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

/**
 * @Description 取消关注回调
 */
internal class UnfollowCallback(
    private val item: UserFollowItem,
    private val user: User,
    private val binding: ItemUserFollowBinding
) : (BizResult<*>) -> Unit {

    override fun invoke(result: BizResult<*>) {

        BaseApplication.context.showToast(result.bizMsg, Toast.LENGTH_SHORT)

        // Only on success and without showAction: isFollow is saved to preFollow before marking
        // unfollowed, so a later follow can restore it.
        if (result.isSuccessful && !item.showAction) {

            user.preFollow = user.isFollow

            user.isNotFollowed = true

            item.updateFollowButton(binding)
        }
    }
}
