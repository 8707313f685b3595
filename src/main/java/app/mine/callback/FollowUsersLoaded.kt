/*
 * Wraps each loaded user in a UserFollowItem carrying the screen's isFansPage flag, then replaces
 * the adapter's rows on a refresh or appends them otherwise.
 */
package app.mine.callback

import app.follow.UserFollowItem
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.FollowActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

/** 用户列表数据加载成功的回调 */
class FollowUsersLoaded(
    val response: UiState<BizResult<List<User>>>,
    val activity: FollowActivity
) : Function1<List<User>, Unit> {
    override fun invoke(list: List<User>) {
        val items = list.mapTo(ArrayList(list.size)) { UserFollowItem(it, activity.isFansPage) }
        if (response.isRefresh) {
            activity.adapter?.notifyAdapterDataSetChanged(items)
        } else {
            // The append waits 390 ms; the adapter is looked up again when the posted action runs.
            activity.binding?.smartRefreshLayout?.postDelayed({ activity.adapter?.notifyAdapterAdded(items) }, 390L)
        }
    }
}
