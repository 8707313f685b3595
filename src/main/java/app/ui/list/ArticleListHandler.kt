/*
 * Turns a page of articles into FeedItem rows for SearchResultFragment's adapter. A refresh
 * replaces the adapter's data at once. A later page is handed to a BinderRefreshTask posted on the
 * refresh layout after 390 ms, and is dropped if the binding is null.
 */
package app.ui.list

import app.circle.callback.BinderRefreshTask
import app.feed.FeedItem
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

class ArticleListHandler(
    val result: UiState<BizResult<List<Article>>>,
    val fragment: SearchResultFragment
) :
    (List<Article>) -> Unit {
    override fun invoke(articles: List<Article>) {
        val list =
            ArrayList(articles.map { article -> FeedItem(article) })

        if (result.isRefresh) {
            fragment.mAdapter.notifyAdapterDataSetChanged(list)
        } else {
            fragment.binding?.refreshLayout?.postDelayed(BinderRefreshTask(fragment, list, 3), 390L)
        }
    }
}
