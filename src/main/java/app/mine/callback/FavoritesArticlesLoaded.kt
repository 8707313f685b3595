/*
 * Maps loaded articles to FeedItem rows for the favorites screen; a refresh response replaces the
 * adapter's rows, and any other response appends them.
 */
package app.mine.callback

import app.feed.FeedItem
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.MyFavoritesActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

/** 文章列表数据加载成功的回调 */
class FavoritesArticlesLoaded(
    val response: UiState<BizResult<List<Article>>>,
    val activity: MyFavoritesActivity
) : Function1<List<Article>, Unit> {
    override fun invoke(list: List<Article>) {
        val items = list.mapTo(ArrayList(list.size)) { FeedItem(it) }
        if (response.isRefresh) {
            activity.adapter?.notifyAdapterDataSetChanged(items)
        } else {
            // The append runs 390 ms later through the layout's postDelayed; with no binding or
            // layout the page is dropped.
            activity.binding?.smartRefreshLayout?.postDelayed({ activity.adapter?.notifyAdapterAdded(items) }, 390L)
        }
    }
}
