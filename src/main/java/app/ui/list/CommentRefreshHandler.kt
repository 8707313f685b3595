/*
 * For comment results, a refresh replaces the adapter's rows with one EmptySearchItem. A load-more
 * result changes nothing.
 */
package app.ui.list

import app.feed.EmptySearchItem
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment

class CommentRefreshHandler(
    val result: UiState<BizResult<List<Comment>>>,
    val fragment: SearchResultFragment
) : () -> Unit {
    override fun invoke() {
        if (result.isRefresh) {
            fragment.mAdapter.notifyAdapterDataSetChanged(listOf(EmptySearchItem()))
        }
    }
}
