package app.viewmodel

import com.kotlin.android.app.data.BizResult

class CircleQueryCountCheck(private val viewModel: MainViewModel): (BizResult<*>) -> Boolean {

    /**
     * True when the list fills circlePagingState.pageSize; null busData counts as zero.
     */
    override fun invoke(lastResult: BizResult<*>) = with(lastResult.busData as List<*>?) {
        (this?.size ?: 0) >= viewModel.circlePagingState.pageSize
    }
}
