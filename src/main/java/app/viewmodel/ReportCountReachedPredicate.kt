/*
 * Is true when the result's report list has at least the held state's current pageSize items; a
 * null list counts as zero.
 */
package app.viewmodel

import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Report

class ReportCountReachedPredicate(
    private val state: UiState<BizResult<List<Report>>>
) : Function1<BizResult<List<Report>>, Boolean> {
    override fun invoke(result: BizResult<List<Report>>): Boolean =
        (result.busData?.size ?: 0) >= state.pageSize
}
