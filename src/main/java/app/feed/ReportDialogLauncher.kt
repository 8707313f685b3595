/*
 * The success step of the report flow. It shows an options dialog in the view's context, listing
 * the entries by dictLabel, and hands the chosen entry to a ReportOptionHandler along with the
 * comment and the original result.
 */
package app.feed

import android.view.View
import app.util2.showOptionsDialog
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.common.DictData

internal class ReportDialogLauncher(private val view: View, private val comment: Comment, private val result: BizResult<List<DictData>>) : (List<DictData>) -> Unit {
    override fun invoke(p1: List<DictData>) {
        view.context.showOptionsDialog(p1, DictLabelMapper, ReportOptionHandler(comment, result))
    }
}
