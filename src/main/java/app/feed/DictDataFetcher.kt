/*
 * Handles the dictionary result: fetchData receives a BizMsgToast for the same result and, as its
 * success step, a ReportDialogLauncher that offers the returned entries as report options for the
 * comment.
 */
package app.feed

import android.view.View
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.common.DictData

internal class DictDataFetcher(private val view: View, private val comment: Comment) : (BizResult<List<DictData>>) -> Unit {
    override fun invoke(p1: BizResult<List<DictData>>) {
        p1.fetchData(BizMsgToast(p1), success = ReportDialogLauncher(view, comment, p1))
    }
}
