/*
 * Fills the detail screen's title, content and date views from a NoticeMessage; if the activity's
 * binding is null, nothing is written.
 */
package app.notice

import com.cyverio.dfen.mine.ui.message.NoticeMessageDetailActivity
import com.kotlin.android.app.data.common.NoticeMessage
import kotlin.jvm.internal.Lambda

class NoticeDetailBinder(val activity: NoticeMessageDetailActivity) :
    Lambda<Unit>(1), (NoticeMessage) -> Unit {
    override operator fun invoke(noticeMessage: NoticeMessage) {
        activity.binding?.let {
            // Calling toString() on a null value gives the text "null" instead of throwing.
            it.titleView.text = noticeMessage.noticeTitle.toString()
            it.contentView.text = noticeMessage.noticeContent.toString()
            it.dateView.text = noticeMessage.createTime.toString()
        }
    }
}
