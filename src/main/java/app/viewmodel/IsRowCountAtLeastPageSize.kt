/*
 * Checks whether busData, cast to a list, fills the view model's current paging page size.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

@Suppress("UNCHECKED_CAST")
internal class IsRowCountAtLeastPageSize constructor(
    private val viewModel: MainViewModel
) : Function1<BizResult<*>, Boolean> {
    override fun invoke(bizResult: BizResult<*>): Boolean {
        var size = 0
        bizResult.busData.let {
            if (it != null) {
                size = (it as List<Any?>).size
            }
        }
        // Null busData keeps size at 0; with pageSize 30, 29 rows give false and 30 give true.
        return size >= viewModel.pagingState.pageSize
    }
}
