/*
 * Zero-argument callback for an article list result that runs only for a refresh, replacing the
 * circle detail page with one empty-data item; load-more leaves the page unchanged.
 */
package app.circle.callback

import com.cyverio.dfen.circle.ui.CircleDetailActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import kotlin.jvm.internal.Lambda
import app.adapter.showEmpty
import app.feed.EmptyDataItem
import app.viewmodel.state.UiState

class ArticleListClearAction(@JvmField val result: UiState<BizResult<List<Article>>>, @JvmField val activity: CircleDetailActivity) :
        Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (result.isRefresh) {
            activity.showPage(EmptyDataItem())
        }
    }
}
