package app.feed

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.common.DictData
import app.scope.AppScope

/**
 * Reports the comment with the chosen option's dictValue. The outcome toast shows the report's
 * result.
 */
internal class ReportOptionHandler(private val comment: Comment, private val result: BizResult<List<DictData>>) : (DictData) -> Unit {
    override fun invoke(p1: DictData) {
        // Launches the report request in MainScope
        AppScope.instance.addReport(comment.commentId, 2, p1.dictValue, ToastMessage, ReportResultToast(result))
    }
}
