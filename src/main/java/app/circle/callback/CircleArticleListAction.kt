/*
 * Converts a page of articles into feed items for the circle detail adapter, replacing the list on
 * refresh and appending it on load-more.
 */
package app.circle.callback

import app.circle.adapter.CircleHeaderItem
import com.cyverio.dfen.circle.ui.CircleDetailActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import app.feed.FeedItem
import kotlin.jvm.internal.Lambda
import app.viewmodel.state.UiState

class CircleArticleListAction(@JvmField val activity: CircleDetailActivity, @JvmField val result: UiState<BizResult<List<Article>>>) :
        Lambda<Unit>(1), (List<Article>) -> Unit {
    override fun invoke(list: List<Article>) {
        val items = ArrayList<FeedItem>()
        for (article in list) {
            items.add(FeedItem(article))
        }
        if (result.isRefresh) {
            // Any CircleHeaderItem rows already in the adapter are kept in front of the new items,
            // so a reload keeps the header.
            activity.adapter?.run { notifyAdapterDataSetChanged(mBinderList.filterIsInstance<CircleHeaderItem>() + items) }
        } else {
            // The append is posted with a 390 ms delay on the refresh layout; with no binding
            // nothing is posted.
            activity.binding?.smartRefreshLayout?.postDelayed({ activity.adapter?.notifyAdapterAdded(items) }, 390L)
        }
    }
}
