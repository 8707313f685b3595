/*
 * For a refresh, clears the adapter down to a lone EmptySearchItem; for any other result it does
 * nothing, so earlier pages stay visible.
 */
package app.ui.list

import app.feed.EmptySearchItem
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle

/**
 * 清空
 */
internal class CircleRetryLambda(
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
