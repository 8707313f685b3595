/*
 * Replaces the detail list with the empty view when invoked, but only if the load state is a
 * refresh; on load-more it does nothing.
 */
package app.wallet.store

import app.adapter.showEmpty
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PointDetails
import app.viewmodel.state.UiState
import kotlin.jvm.internal.Lambda

internal class PointsDetailFailureCallback(
    private val loadState: UiState<BizResult<PointDetails>>,
    private val fragment: PointsDetailFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (loadState.isRefresh) fragment.mAdapter.showEmpty()
    }
}
