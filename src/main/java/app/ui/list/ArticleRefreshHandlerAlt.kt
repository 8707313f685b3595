/*
 * Behaves like ArticleRefreshHandler: a refresh result swaps the list for one EmptySearchItem, and
 * a load-more result leaves the adapter untouched.
 */
package app.ui.list

import app.feed.EmptySearchItem
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

class ArticleRefreshHandlerAlt(
    val result: UiState<BizResult<List<Article>>>,
    val fragment: SearchResultFragment
) :
    () -> Unit {
    override fun invoke() {
        if (result.isRefresh) {
            fragment.mAdapter.notifyAdapterDataSetChanged(listOf(EmptySearchItem()))
        }
    }
}
