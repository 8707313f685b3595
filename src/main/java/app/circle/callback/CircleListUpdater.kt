/*
 * Wraps each circle of a loaded page in a CircleDetailItem, keeping their order, and hands the
 * items to the host's adapter. A refresh resets the adapter's data set, while a later page is
 * added to the end.
 */
package app.circle.callback

import app.circle.adapter.CircleDetailItem
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import app.viewmodel.state.UiState

class CircleListUpdater(
    val result: UiState<BizResult<List<Circle>>>,
    val host: CircleListFragment
) : (List<Circle>) -> Unit {
    override fun invoke(circles: List<Circle>) {
        val items = ArrayList<CircleDetailItem>()
        val iterator = circles.iterator()
        while (iterator.hasNext()) {
            items.add(CircleDetailItem(iterator.next()))
        }
        if (result.isRefresh) {
            host.mAdapter.notifyAdapterDataSetChanged(items)
        } else {
            // Appending runs 390 ms after posting on smartRefreshLayout and is skipped entirely
            // when the binding or layout is null.
            host.binding?.smartRefreshLayout?.postDelayed({ host.mAdapter.notifyAdapterAdded(items) }, 390L)
        }
    }
}
