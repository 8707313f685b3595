package app.follow

import android.widget.Toast
import app.base.BaseApplication
import com.cyverio.dfen.databinding.ItemUserFollowBinding
import app.util2.showToast
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

/**
 * @Description 关注结果回调
 */
internal class FollowResultCallback(
    private val item: UserFollowItem,
    private val user: User,
    private val binding: ItemUserFollowBinding
) : (BizResult<*>) -> Unit {

    /**
     * On success both branches end unfollowed. Without showAction, isFollow is first saved to preFollow for
     * FollowCallback to restore.
     */
    override fun invoke(result: BizResult<*>) {

        BaseApplication.context.showToast(result.bizMsg, Toast.LENGTH_SHORT)
        if (!result.isSuccessful) return

        if (item.showAction) {

            user.isNotFollowed = true

            item.updateFollowButton(binding)

        } else {

            user.preFollow = user.isFollow

            user.isNotFollowed = true

            item.updateFollowButton(binding)
        }
    }
}
