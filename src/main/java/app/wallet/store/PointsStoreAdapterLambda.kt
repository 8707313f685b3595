/*
 * On a refresh, replaces the store list with a header built only from isDfCurrency, followed by an
 * empty placeholder. On load-more, or when the adapter is null, the list stays as it is.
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

internal class PointsStoreAdapterLambda(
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
