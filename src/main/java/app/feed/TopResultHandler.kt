/*
 * Shows the result message as a toast for every result, then posts EventTopSate with this
 * article's id and true only when the result is successful.
 */
package app.feed

import app.base.BaseApplication
import app.util2.EventBusUtils
import app.util2.showToast
import com.cyverio.dfen.bus.EventTopSate
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

class TopResultHandler(private val article: Article) : (BizResult<*>) -> Unit {
    override fun invoke(result: BizResult<*>) {
        BaseApplication.instance.showToast(result.bizMsg, 0)
        if (result.isSuccessful) {
            EventBusUtils.postLiveEvent(EventTopSate(article.articleId, true))
        }
    }
}
