/*
 * True when busData holds at least listPagingState.pageSize items; with pageSize 20, 20 items give
 * true and null gives false.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

internal class PageSizeCheckPredicate(
    private val viewModel: MainViewModel,
) : (BizResult<*>) -> Boolean {

    override fun invoke(result: BizResult<*>) = with(viewModel) {
        ((result.busData as List<*>?)?.size ?: 0) >= listPagingState.pageSize
    }
}
