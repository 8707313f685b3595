/*
 * Wraps each NoticeMessage in a NoticeMessageItem for the activity's message adapter. A refresh
 * replaces the adapter's data. Any other load appends the rows 390 ms later, posted on the
 * binding's root view.
 */
package app.notice

import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.adapter.BaseItem
import app.follow.NoticeMessageItem
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.message.MessageCenterActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.NoticeMessage
import kotlin.jvm.internal.Lambda

class NoticeListLoader(
    val result: UiState<BizResult<List<NoticeMessage>>>,
    val activity: MessageCenterActivity,
) : Lambda<Unit>(1), (List<NoticeMessage>) -> Unit {

    override operator fun invoke(list: List<NoticeMessage>) {
        val items = ArrayList<BaseItem>()
        list.forEach {
            items.add(NoticeMessageItem(it))
        }
        if (result.isRefresh == true) {
            activity.messageAdapter.notifyAdapterDataSetChanged(items)
        } else {
            // If the binding or its root is null, nothing is posted and these rows are never
            // appended.
            activity.binding?.root?.postDelayed({ activity.messageAdapter.notifyAdapterAdded(items) }, 390L)
        }
    }
}
