/*
 * Callback for a follow request on a UserFollowItem row. It shows the result's message as a toast
 * without checking success. It then updates the shared User and redraws the row's button through
 * updateFollowButton.
 */
package app.follow

import android.widget.Toast
import app.base.BaseApplication
import com.cyverio.dfen.databinding.ItemUserFollowBinding
import app.util2.showToast
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

/**
 * @Description 关注用户回调
 */
internal class FollowCallback(
    private val item: UserFollowItem,
    private val user: User,
    private val binding: ItemUserFollowBinding
) : (BizResult<*>) -> Unit {

    override fun invoke(result: BizResult<*>) {

        BaseApplication.context.showToast(result.bizMsg, Toast.LENGTH_SHORT)

        if (item.showAction) {

            user.isMutualFollowed = true

            item.updateFollowButton(binding)

        } else {

            // This restores the follow flag that the unfollow callbacks saved into preFollow
            // before marking the user unfollowed.
            user.isFollow = user.preFollow

            item.updateFollowButton(binding)
        }
    }
}
