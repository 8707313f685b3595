package app.feed

import app.base.BaseApplication
import app.util2.EventBusUtils
import app.util2.showToast
import com.cyverio.dfen.bus.EventLikeSate
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

class LikeResultHandler(private val article: Article) : (BizResult<*>) -> Unit {
    override fun invoke(result: BizResult<*>) {
        BaseApplication.instance.showToast(result.bizMsg, 0)
        // After the toast, posts EventLikeSate with true for this articleId when the like succeeded.
        if (result.isSuccessful) EventBusUtils.postLiveEvent(EventLikeSate(article.articleId, true))
    }
}
