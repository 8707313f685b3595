/*
 * Behaves like UserRefreshHandler: on a refresh the list becomes one EmptySearchItem, and on a
 * load-more nothing changes.
 */
package app.ui.list

import app.feed.EmptySearchItem
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

class UserRefreshHandlerAlt(
    val result: UiState<BizResult<List<User>>>,
    val fragment: SearchResultFragment
) :
    () -> Unit {
    override fun invoke() {
        if (result.isRefresh) {
            fragment.mAdapter.notifyAdapterDataSetChanged(listOf(EmptySearchItem()))
        }
    }
}
