/*
 * True when busData holds at least circleNoticePaging.pageSize items; null counts as zero, so with
 * pageSize 20 it gives false.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

internal class ListSizeCheckPredicate(
    private val viewModel: MainViewModel,
) : (BizResult<*>) -> Boolean {

    override fun invoke(result: BizResult<*>) = with(viewModel) {
        ((result.busData as List<*>?)?.size ?: 0) >= circleNoticePaging.pageSize
    }
}
