/*
 * Builds store rows from a StoredValue page. On refresh, a header carrying the page data comes
 * first, and an empty placeholder follows if there are no rows. Each row then becomes a diamond
 * item when isDfCurrency is set and a points item otherwise.
 */
package app.wallet.store

import app.circle.callback.BinderUpdateTask
import app.feed.EmptyDataItem
import app.points.store.DiamondStoreItem
import app.points.store.PointsStoreHeader
import app.points.store.PointsStoreItem
import com.cyverio.dfen.databinding.ListMoreBinding
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.wallet.PointsStoreActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.StoredValue
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlin.jvm.internal.Lambda

internal class PointsStoreListLambda(
    private val loadState: UiState<BizResult<StoredValue>>,
    private val activity: PointsStoreActivity
) : Lambda<Unit>(1), Function1<StoredValue, Unit> {
    override fun invoke(p1: StoredValue) {
        val data: ArrayList<MultiTypeBinder<*>> = arrayListOf()

        if (loadState.isRefresh) {
            data.add(PointsStoreHeader(p1, activity.isDfCurrency))
        }

        // A refresh with two rows gives header, item, item; a refresh with none gives header, then
        // EmptyDataItem.
        if (loadState.isRefresh && p1.list?.rows.isNullOrEmpty()) {
            data.add(EmptyDataItem())
        }

        p1.list?.rows?.forEach {
            if (activity.isDfCurrency) {
                data.add(DiamondStoreItem(it))
            } else {
                data.add(PointsStoreItem(it))
            }
        }

        if (loadState.isRefresh) {
            activity.adapter?.notifyAdapterDataSetChanged(data)
        } else {
            activity.binding?.smartRefreshLayout?.let {
                // Load-more entries, never with a header, go to BinderUpdateTask after 390 ms;
                // nothing is posted if binding or its refresh layout is null.
                it.postDelayed(BinderUpdateTask(activity, data, 3), 390L)
            }
        }
    }
}
