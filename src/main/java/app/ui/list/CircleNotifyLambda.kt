/*
 * When the result is a refresh, shows a single EmptySearchItem in place of the whole list; a
 * result for a later page leaves the adapter untouched.
 */
package app.ui.list

import app.feed.EmptySearchItem
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle

/**
 * 圈子列表通知
 */
internal class CircleNotifyLambda(
    /**
     * 数据处理
     */
    val result: UiState<BizResult<List<Circle>>>,
    val owner: SearchResultFragment,
) : () -> Unit {
    override fun invoke() {
        if (result.isRefresh) {
            owner.mAdapter.notifyAdapterDataSetChanged(listOf(EmptySearchItem()))
        }
    }
}
