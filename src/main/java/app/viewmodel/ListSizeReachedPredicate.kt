/*
 * Tells whether a page came back full by comparing the list size with the view model's current
 * pageSize.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

/**
 * 返回的数据条数不少于当前分页大小时为 true。
 */
class ListSizeReachedPredicate(private val viewModel: MainViewModel) : (BizResult<*>) -> Boolean {
    /**
     * Null data counts as zero. With pageSize 20, 20 items give true and 19 give false.
     */
    override fun invoke(result: BizResult<*>): Boolean =
        ((result.busData as List<*>?)?.size ?: 0) >= viewModel.pagination.pageSize
}
