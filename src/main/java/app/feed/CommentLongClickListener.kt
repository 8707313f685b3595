package app.feed

import android.view.View
import app.scope.AppScope
import app.user.UserSession
import com.kotlin.android.api.api.DictType
import com.kotlin.android.app.data.common.Comment

/**
 * Long press on a comment row: a picket user gets the report-reason options for the comment;
 * anyone else leaves the press unconsumed.
 */
class CommentLongClickListener(private val comment: Comment) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if (UserSession.instance.getUser()?.isPicket != true) return false
        AppScope.instance.getDictData(DictType.REPORT_REMARK_TYPE, ToastMessage, DictDataFetcher(view, comment))
        return true
    }
}
