/*
 * Resets the store list on a refresh to a header made from isDfCurrency alone plus an empty
 * placeholder. It does nothing for load-more or when there is no adapter.
 */
package app.wallet.store

import app.feed.EmptyDataItem
import app.points.store.PointsStoreHeader
import app.util2.listOfElements
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.wallet.PointsStoreActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.StoredValue
import kotlin.jvm.internal.Lambda

internal class PointsStoreRefreshLambda(
    private val loadState: UiState<BizResult<StoredValue>>,
    private val activity: PointsStoreActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (loadState.isRefresh) {
            val data = listOfElements(PointsStoreHeader(activity.isDfCurrency), EmptyDataItem())

            activity.adapter?.notifyAdapterDataSetChanged(data)
        }
    }
}
