/*
 * Handles the result of posting a comment. The loading dialog is hidden first in every case, and
 * only a successful result clears the input and reloads comments for the activity's article with
 * refresh set.
 */
package app.feeddetail

import app.ui.binding2.FeedDetailBinding
import app.util2.AppUtils
import com.cyverio.dfen.home.ui.FeedDetailActivity
import com.kotlin.android.app.data.BizResult

/**
 * 评论发布结果回调
 */
class CommentResultHandler(
    private val activity: FeedDetailActivity,
    private val binding: FeedDetailBinding
) : (BizResult<*>) -> Unit {
    override fun invoke(result: BizResult<*>) {
        AppUtils.toggleLoadingDialog(activity, false)
        if (result.isSuccessful) {
            binding.let {
                it.searchInput.setText("")
            }

            activity.viewModel?.loadComments(true, articleId = activity.articleId)
        }
    }
}
