/*
 * Same as the refresh callback: for a refresh state it calls showEmpty on the EnergyDetailActivity
 * adapter, and otherwise the list is left untouched.
 */
package app.node

import app.adapter.showEmpty
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.node.EnergyDetailActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeEnergyList

internal class EnergyRetryCallback(
    private val result: UiState<BizResult<NodeEnergyList>>,
    private val activity: EnergyDetailActivity
) : () -> Unit {

    override fun invoke() {
        if (result.isRefresh) {
            activity.adapter?.showEmpty()
        }
    }
}
