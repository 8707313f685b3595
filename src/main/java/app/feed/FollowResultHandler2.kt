/*
 * Handles the result of a follow request from the feed-detail header. It shows the result message
 * as a toast from the text view, marks the article followed, hides the follow button and posts
 * EventFollowSate with the author's userId.
 */
package app.feed

import android.widget.TextView
import androidx.core.view.isVisible
import com.cyverio.dfen.databinding.ItemFeedDetailHeaderBinding
import app.util2.EventBusUtils
import app.util2.showViewToast
import com.cyverio.dfen.bus.EventFollowSate
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

class FollowResultHandler2(
    private val textView: TextView,
    private val article: Article,
    private val binding: ItemFeedDetailHeaderBinding
) : (BizResult<*>) -> Unit {
    override fun invoke(result: BizResult<*>) {
        textView.showViewToast(result.bizMsg)
        article.isFollowed = true
        binding.action.isVisible = false
        EventBusUtils.postLiveEvent(EventFollowSate(article.userId))
    }
}
