/*
 * Settles a SmartRefreshLayout after a list request: a first page ends the refresh, a later page
 * ends the load-more, and "no more data" is shown when the model says so.
 */
package refresh

import app.viewmodel.state.UiState
import com.kotlin.android.retrofit.base.BaseUIModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.updateRefreshState(uiModel: BaseUIModel<*>) =
    updateRefreshState(uiModel.isRefresh, uiModel.noMoreData, uiModel.showLoading)

fun SmartRefreshLayout.updateRefreshState(uiState: UiState<*>) =
    updateRefreshState(uiState.isRefresh, uiState.noMoreData, uiState.showLoading)

private fun SmartRefreshLayout.updateRefreshState(isRefresh: Boolean, noMoreData: Boolean, showLoading: Boolean) {
    if (showLoading) return
    if (isRefresh) {
        finishRefresh()
        setNoMoreData(noMoreData)
    } else if (noMoreData) {
        finishLoadMoreWithNoMoreData()
    } else {
        finishLoadMore()
    }
}
