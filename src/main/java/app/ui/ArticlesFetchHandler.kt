package app.ui

import app.feed.FeedItem
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

/**
 * Turns fetched articles into list items; a refresh replaces the list at once,
 * otherwise the update is posted with a short delay.
 */
class ArticlesFetchHandler(
    val fragment: CircleFragment,
    val state: UiState<BizResult<List<Article>>>,
) : (List<Article>) -> Unit {

    override fun invoke(iterable: List<Article>) {
        val feedItems = ArrayList<FeedItem>()
        for (article in iterable) {
            // Every article is wrapped with the fixed value 2.
            feedItems.add(FeedItem(article))
        }
        if (state.isRefresh) {
            fragment.mAdapter.notifyAdapterDataSetChanged(feedItems)
        } else {
            fragment.binding?.smartRefreshLayout?.run {
                // Load-more items are applied 390 ms later. If the binding or refresh layout is
                // null, they are dropped.
                postDelayed(BinderUpdateTask(fragment, feedItems, 0), 390L)
            }
        }
    }
}
