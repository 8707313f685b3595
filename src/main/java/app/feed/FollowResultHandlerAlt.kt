package app.feed

import android.widget.TextView
import androidx.core.view.isVisible
import com.cyverio.dfen.databinding.ItemFeedBinding
import app.util2.EventBusUtils
import app.util2.showViewToast
import com.cyverio.dfen.bus.EventFollowSate
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

class FollowResultHandlerAlt(
    private val textView: TextView,
    private val article: Article,
    private val binding: ItemFeedBinding
) : (BizResult<*>) -> Unit {
    /**
     * Same steps as FollowResultHandler2 but for a ItemFeedBinding: the local state and button
     * change before EventFollowSate is posted.
     */
    override fun invoke(result: BizResult<*>) {
        textView.showViewToast(result.bizMsg)
        article.isFollowed = true
        binding.action.isVisible = false
        EventBusUtils.postLiveEvent(EventFollowSate(article.userId))
    }
}
