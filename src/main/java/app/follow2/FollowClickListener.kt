package app.follow2

import android.view.View
import app.scope.AppScope
import com.cyverio.dfen.databinding.ItemSearchUserBinding
import com.kotlin.android.app.data.login.User

/**
 * The follow button of a search user row: follows a user not followed yet, unfollows a followed
 * or mutual one; the result actions toast the message and redraw the button. Other states do
 * nothing.
 */
class FollowClickListener(
    private val user: User,
    private val item: UserItem,
    private val binding: ItemSearchUserBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            user.isNotFollowed -> AppScope.instance.addFollow(user.userId, ShowToastAction.instance, FollowSuccessAction(user, item, binding))
            user.isFollowed -> AppScope.instance.cancelFollow(user.userId, ShowErrorToastAction.instance, PreFollowAction(user, item, binding))
            user.isMutualFollowed -> AppScope.instance.cancelFollow(user.userId, ShowNoticeToastAction.instance, CancelFollowAction(user, item, binding))
        }
    }
}
