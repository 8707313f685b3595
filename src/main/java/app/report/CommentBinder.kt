/*
 * Fills the report detail screen with one comment. The comment is first stored on the activity,
 * then avatar, name, text, time, verdict and click targets are bound, but only when the activity's
 * binding exists.
 */
package app.report

import androidx.core.view.isVisible
import app.image.loadAvatar
import com.cyverio.dfen.R
import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity
import com.kotlin.android.app.data.common.Comment

/**
 * Acts as a plain (Comment) -> Unit function, so it can be passed wherever a comment callback is
 * expected.
 */
internal class CommentBinder(private val activity: ReportDetailActivity) : (Comment) -> Unit  {

    override fun invoke(comment: Comment) {
        activity.comment = comment
        activity.binding?.run {
            // A null image URL is passed as an empty string.
            avatarLayout.avatarView.loadAvatar(
                comment.imageUrl.orEmpty(), 0, 0, false, R.drawable.ic_default_avatar, 0f, 0f
            )
            avatarLayout.vipView.isVisible = comment.isShowVIP
            nameView.text = comment.userName.toString()
            contentView.text = comment.commentContent.toString()
            timeView.text = comment.durationTime.toString()
            avatarLayout.avatarView.setOnClickListener { comment.launchCommentProfile(it.context) }
            nameView.setOnClickListener { comment.launchCommentDetail(it.context) }
            // Example: isAgree true hides the action buttons and shows the first label; with
            // neither flag set, the buttons show and the label is hidden.
            actionLayout.isVisible = !comment.isAgree && !comment.isDisagree
            stateView.isVisible = comment.isAgree || comment.isDisagree
            stateView.text = when {
                comment.isAgree -> "举报属实"
                comment.isDisagree -> "举报不实"
                else -> ""
            }
            feedTitleView.setOnClickListener { activity.launchFeed() }
            userNameView.setOnClickListener { activity.launchProfile() }
        }
    }
}
