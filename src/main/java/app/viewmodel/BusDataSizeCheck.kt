/*
 * Reports whether a result's busData list holds at least a full page of items; null counts as zero
 * items.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

class BusDataSizeCheck(private val viewModel: MainViewModel) : (BizResult<*>) -> Boolean {
    override fun invoke(result: BizResult<*>): Boolean =
        (result.busData as List<*>?)?.size ?: 0 >= viewModel.paging.pageSize
}
