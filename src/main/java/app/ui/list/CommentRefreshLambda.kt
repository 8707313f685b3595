/*
 * On a refresh, resets the comment list to a single EmptySearchItem; results for later pages
 * change nothing on the adapter.
 */
package app.ui.list

import app.feed.EmptySearchItem
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment

internal class CommentRefreshLambda(
    /**
     * 数据处理
     */
    val result: UiState<BizResult<List<Comment>>>,
    val owner: SearchResultFragment,
) : () -> Unit {
    override fun invoke() {
        if (result.isRefresh) {
            owner.mAdapter.notifyAdapterDataSetChanged(listOf(EmptySearchItem()))
        }
    }
}
