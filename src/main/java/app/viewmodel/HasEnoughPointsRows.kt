/*
 * Tells whether a points result returned at least one full page.
 */
package app.viewmodel

import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PointDetails

internal class HasEnoughPointsRows constructor(
    private val state: UiState<BizResult<PointDetails>>
) : Function1<BizResult<PointDetails>, Boolean> {
    override fun invoke(bizResult: BizResult<PointDetails>): Boolean {
        return (bizResult.busData.let {
            // Missing busData or rows counts as zero; with pageSize 10, exactly 10 rows gives
            // true.
            it?.rows?.size ?: 0
        }) >= state.pageSize
    }
}
