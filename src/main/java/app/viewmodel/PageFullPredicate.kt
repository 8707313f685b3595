package app.viewmodel

import com.kotlin.android.app.data.BizResult

// True when the returned page holds at least a full page of items.
class PageFullPredicate(private val viewModel: MainViewModel) : (BizResult<*>) -> Boolean {
    /**
     * Null busData counts as 0 items; pageSize 20 needs at least 20.
     */
    override fun invoke(result: BizResult<*>) =
        ((result.busData as List<*>?)?.size ?: 0) >= viewModel.paging.pageSize
}
