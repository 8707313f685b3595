package app.feed

import app.base.ContextHolder
import app.util2.EventBusUtils
import app.util2.showToast
import com.cyverio.dfen.bus.EventLikeSate
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

/**
 * Posts a liked state for the article when the result succeeded, after toasting bizMsg.
 */
class LikeResultHandler2(private val article: Article): (BizResult<*>)->Unit {
    override fun invoke(result: BizResult<*>) {
        val msg = result.bizMsg
        showToast(ContextHolder.instance.getContext(), msg, 0)
        if (result.isSuccessful) EventBusUtils.postLiveEvent(EventLikeSate(article.articleId, true))
    }
}
