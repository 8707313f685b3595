/*
 * Callback that shows the message adapter's empty state, and only when the captured UI state is a
 * refresh.
 */
package app.notice

import app.adapter.showEmpty
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.message.MessageCenterActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.NoticeMessage
import kotlin.jvm.internal.Lambda

class NoticeAdapterRefresh(
    val result: UiState<BizResult<List<NoticeMessage>>>,
    val activity: MessageCenterActivity
) :
    Lambda<Unit>(0), () -> Unit {

    override operator fun invoke() {
        // Comparing with true makes a null isRefresh count as not a refresh, so nothing happens.
        if (result.isRefresh == true) {
            activity.messageAdapter.showEmpty()
        }
    }
}
