package app.viewmodel

import com.kotlin.android.app.data.BizResult

class ListSizeAtLimitCheck(private val viewModel: MainViewModel): (BizResult<*>) -> Boolean {

    /**
     * True once the list reaches listPagingState.pageSize; null busData counts as zero.
     */
    override fun invoke(lastResult: BizResult<*>) = with(lastResult.busData as List<*>?) {
        (this?.size ?: 0) >= viewModel.listPagingState.pageSize
    }
}
