package app.report

import android.content.Context
import app.provider.ProviderLocator
import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity
import com.kotlin.android.app.data.common.Comment

/*
 * The report detail page's links (CommentBinder): the comment's author and replies, the article
 * of the reported comment and the reported user.
 */

internal val Comment.isAgree: Boolean get() = isAgree()

internal val Comment.isDisagree: Boolean get() = isDisagree()

internal val Comment.isShowVIP: Boolean get() = isShowVIP()

internal fun Comment.launchCommentProfile(context: Context) = ProviderLocator.mainProvider.navigateToUser(userId)

internal fun Comment.launchCommentDetail(context: Context) =
    ProviderLocator.mainProvider.navigateToSecondCommentList(articleId ?: 0L, commentId, this)

/** Opens the article of the reported comment; nothing before the comment has loaded. */
internal fun ReportDetailActivity.launchFeed() {
    comment?.articleId?.let { ProviderLocator.mainProvider.navigateToFeedDetail(it, null) }
}

/** Opens the reported user's profile. */
internal fun ReportDetailActivity.launchProfile() {
    report?.let { ProviderLocator.mainProvider.navigateToUser(it.userId) }
}
