/*
 * Runs with a message once a comment is sent. It hides the loading dialog, toasts the message,
 * clears the input and reloads comments for the article with refresh set.
 */
package app.feeddetail

import app.ui.binding2.FeedDetailBinding
import app.util2.AppUtils
import app.util2.showToast
import com.cyverio.dfen.home.ui.FeedDetailActivity

/**
 * 发送评论成功回调
 */
class CommentSendHandler(
    private val activity: FeedDetailActivity,
    private val binding: FeedDetailBinding
) : (String) -> Unit {
    override fun invoke(msg: String) {
        AppUtils.toggleLoadingDialog(activity, false)
        showToast(activity, msg, 1)
        binding.let {
            it.searchInput.setText("")
        }

        activity.viewModel?.loadComments(true, articleId = activity.articleId)
    }
}
