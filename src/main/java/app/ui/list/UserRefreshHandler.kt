/*
 * For user results, a refresh swaps the adapter's rows for a single EmptySearchItem. A load-more
 * result leaves the list as it is.
 */
package app.ui.list

import app.feed.EmptySearchItem
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

class UserRefreshHandler(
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
