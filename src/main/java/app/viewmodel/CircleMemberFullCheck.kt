/*
 * Decides whether a circle-member result filled a whole page by comparing its member count with
 * the view model's pagingState.pageSize.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.CircleMember

class CircleMemberFullCheck(private val viewModel: MainViewModel): (BizResult<*>) -> Boolean {

    /**
     * A null busData or null member info counts as zero, so 3 members against a pageSize of 20
     * gives false.
     */
    override fun invoke(lastResult: BizResult<*>) = with(lastResult.busData as CircleMember?) {
        (this?.circleMemberInfo?.size ?: 0) >= viewModel.pagingState.pageSize
    }
}
