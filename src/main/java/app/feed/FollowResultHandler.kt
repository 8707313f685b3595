/*
 * Runs with a follow request's result. It shows bizMsg on messageView, marks the article followed,
 * hides the follow button and posts an EventFollowSate with the article's userId. ArticleItem
 * reads isFollowed on later binds.
 */
package app.feed

import android.view.View
import android.widget.TextView
import app.util2.EventBusUtils
import app.util2.showViewToast
import com.cyverio.dfen.bus.EventFollowSate
import com.cyverio.dfen.databinding.ItemFeedNightBinding
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

internal class FollowResultHandler(
    private val messageView: TextView,
    private val article: Article,
    private val binding: ItemFeedNightBinding
) : (BizResult<*>) -> Unit {
    override fun invoke(p1: BizResult<*>) {
        messageView.showViewToast(p1.bizMsg)
        article.isFollowed = true
        binding.action.visibility = View.GONE
        EventBusUtils.postLiveEvent(EventFollowSate(article.userId))
    }
}
