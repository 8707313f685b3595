/*
 * Turns a page of users into UserItem rows for SearchResultFragment. A refresh replaces the
 * adapter's data directly. A later page goes to a PhotoBinderRunnable posted on the refresh layout
 * after 390 ms, and is skipped when the binding is null.
 */
package app.ui.list

import app.circle.callback.PhotoBinderRunnable
import app.follow2.UserItem
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

class UserListHandler(
    val result: UiState<BizResult<List<User>>>,
    val fragment: SearchResultFragment
) :
    (List<User>) -> Unit {
    override fun invoke(userList: List<User>) {
        val list =
            ArrayList(userList.map { item -> UserItem(item) })

        if (result.isRefresh) {
            fragment.mAdapter.notifyAdapterDataSetChanged(list)
        } else {
            fragment.binding?.refreshLayout?.postDelayed(PhotoBinderRunnable(fragment, list, 2), 390L)
        }
    }
}
