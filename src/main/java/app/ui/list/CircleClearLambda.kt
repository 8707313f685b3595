/*
 * On a refresh, replaces the whole adapter list with a single EmptySearchItem; on a later page it
 * does nothing and keeps the rows already shown.
 */
package app.ui.list

import app.feed.EmptySearchItem
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle

/**
 * 清空
 */
internal class CircleClearLambda(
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
