/*
 * Callback that shows a fixed empty-data toast on the report detail activity.
 */
package app.report

import app.util2.showToast
import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity

class CommentEmptyToast(val activity: ReportDetailActivity) : () -> Unit {

    override fun invoke() {
        showToast(activity, "数据为空", 1)
    }
}
