/*
 * Behaves like FollowSuccessRefresh: a refresh response triggers showEmpty on the follow screen's
 * adapter, if present, and other responses do nothing.
 */
package app.mine.callback

import app.adapter.showEmpty
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.FollowActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

/** 如果是刷新请求，则刷新列表 */
class FollowSuccessRefreshB(
    val response: UiState<BizResult<List<User>>>,
    val activity: FollowActivity
) : Function0<Unit> {
    override fun invoke() {
        if (response.isRefresh) {
            activity.adapter?.showEmpty()
        }
    }
}
