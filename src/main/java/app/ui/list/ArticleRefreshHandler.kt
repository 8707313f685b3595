/*
 * On a refresh result, replaces the search list with a single EmptySearchItem. A load-more result
 * does nothing, so the rows already shown stay.
 */
package app.ui.list

import app.feed.EmptySearchItem
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

class ArticleRefreshHandler(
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
