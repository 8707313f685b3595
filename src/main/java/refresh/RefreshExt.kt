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

fun SmartRefreshLayout.updateRefreshState(uiState: UiState<*>) {
    // A state no request has settled yet (the view model's initial value, delivered when the screen starts) must
    // not end the refresh a screen's autoRefresh() has just begun.
    if (uiState.success == null && uiState.error == null && uiState.netError == null && !uiState.isEmpty && !uiState.needLogin) return
    updateRefreshState(uiState.isRefresh, uiState.noMoreData, uiState.showLoading)
}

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
