/*
 * Turns a NodeEnergyList into EnergyDetailItem rows for EnergyDetailActivity. A refresh result
 * replaces the adapter contents at once. Any other result hands the rows to a
 * BinderRefreshRunnable, which is posted on the refresh layout after DELAY milliseconds.
 */
package app.node

import app.circle.callback.BinderRefreshRunnable
import app.follow.EnergyDetailItem
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.node.EnergyDetailActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeEnergyList

internal class EnergyDataCallback(
    private val result: UiState<BizResult<NodeEnergyList>>,
    private val activity: EnergyDetailActivity
) : (NodeEnergyList) -> Unit {

    override fun invoke(list: NodeEnergyList) {
        val items = ArrayList<EnergyDetailItem>()
        // Null rows produce an empty list, so the adapter or runnable then receives no items.
        list.rows?.forEach { items.add(EnergyDetailItem(it)) }
        if (result.isRefresh) {
            activity.adapter?.notifyAdapterDataSetChanged(items)
        } else {
            activity.binding?.smartRefreshLayout?.postDelayed(BinderRefreshRunnable(activity, items, 3), DELAY)
        }
    }

    private companion object {
        private const val DELAY = 390L
    }
}
