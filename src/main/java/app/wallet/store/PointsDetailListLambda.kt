/*
 * Turns a page of point details into record items for the detail fragment's adapter. It replaces
 * the list on refresh and appends to it on load-more.
 */
package app.wallet.store

import app.feed.EmptyDataItem
import app.points.store.PointsRecordItem
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PointDetails
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlin.jvm.internal.Lambda

internal class PointsDetailListLambda(
    private val loadState: UiState<BizResult<PointDetails>>,
    private val owner: PointsDetailFragment
) : Lambda<Unit>(1), Function1<PointDetails, Unit> {
    override fun invoke(p1: PointDetails) {
        // 数据
        val data: MutableList<MultiTypeBinder<*>> = mutableListOf()

        // A refresh with null or empty rows yields only EmptyDataItem, while a load-more with no
        // rows appends nothing.
        if (loadState.isRefresh && p1.rows.isNullOrEmpty()) {
            data.add(EmptyDataItem())
        }

        p1.rows?.forEach {
            // The flag is true when the fragment's type is 2, the value that initListeners treats
            // as income.
            data.add(PointsRecordItem(it, owner.type == 2))
        }

        if (loadState.isRefresh) { // 刷新的情况清空原有数据重新加载
            owner.mAdapter.notifyAdapterDataSetChanged(data)
        } else { // 加载更多时延迟提交数据
            // Appended 390 ms later on the refresh layout; if binding is null, nothing is posted.
            owner.binding?.smartRefreshLayout?.postDelayed({ owner.mAdapter.notifyAdapterAdded(data) }, 390L)
        }
    }
}
