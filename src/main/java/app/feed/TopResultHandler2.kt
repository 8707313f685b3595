/*
 * Toasts bizMsg on every result. Only on success does it post a top event with state true for this
 * article's id, which FeedItem observers use to activate that row's topping view.
 */
package app.feed

import app.base.ContextHolder
import app.util2.EventBusUtils
import app.util2.showToast
import com.cyverio.dfen.bus.EventTopSate
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

class TopResultHandler2(private val article: Article): (BizResult<*>)->Unit {
    override fun invoke(result: BizResult<*>) {
        val msg = result.bizMsg
        showToast(ContextHolder.instance.getContext(), msg, 0)
        if (result.isSuccessful) {
            EventBusUtils.postLiveEvent(EventTopSate(article.articleId, true))
        }
    }
}
