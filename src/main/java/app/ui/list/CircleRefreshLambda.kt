/*
 * Only a refreshing result has an effect, resetting the adapter to one EmptySearchItem; a result
 * for a later page keeps the current rows.
 */
package app.ui.list

import app.feed.EmptySearchItem
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle

/**
 * 圈子列表刷新
 */
internal class CircleRefreshLambda(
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
