/*
 * Turns a page of circles into CircleNoticeItem binders and shows them on the owning
 * SearchResultFragment's adapter. A refresh replaces the list outright, while a later page is
 * appended after a 390 ms delay posted on refreshLayout.
 */
package app.ui.list

import app.circle.adapter.CircleNoticeItem
import app.viewmodel.state.UiState
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle

/**
 * 圈子List项
 */
internal class CircleItemListLambda(
    /**
     * 数据处理
     */
    val result: UiState<BizResult<List<Circle>>>,
    val owner: SearchResultFragment,
) : (List<Circle>) -> Unit {
    override fun invoke(list: List<Circle>) {
        val records = mutableListOf<MultiTypeBinder<*>>().apply {
            list.forEach {
                add(CircleNoticeItem(it))
            }
        }
        if (result.isRefresh) {
            owner.mAdapter.notifyAdapterDataSetChanged(records)
        } else {
            // If binding or refreshLayout is null, the appended page is dropped with no retry.
            owner.binding?.run {
                refreshLayout?.postDelayed(
                    { owner.mAdapter.notifyAdapterAdded(records) },
                    390L
                )
            }
        }
    }
}
