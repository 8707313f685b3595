/*
 * Toast callback that shows the bizMsg carried by a failed comment result on the report detail
 * activity.
 */
package app.report

import app.util2.showToast
import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment

class CommentLoadErrorToast(
    val activity: ReportDetailActivity,
    val result: BizResult<Comment>,
) : () -> Unit {

    override fun invoke() {
        showToast(activity, result.bizMsg, 1)
    }
}
