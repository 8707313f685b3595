/*
 * Shows the activity's message adapter in its empty state when the captured result is a refresh.
 */
package app.notice

import app.adapter.showEmpty
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.message.MessageCenterActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.NoticeMessage
import kotlin.jvm.internal.Lambda

class NoticeAdapterRefreshOnce(
    val result: UiState<BizResult<List<NoticeMessage>>>,
    val activity: MessageCenterActivity
) : Lambda<Unit>(0), () -> Unit {

    override operator fun invoke() {
        // A null or false isRefresh leaves the adapter untouched, so a load-more result never
        // empties the list.
        if (result.isRefresh == true) {
            activity.messageAdapter.showEmpty()
        }
    }
}
