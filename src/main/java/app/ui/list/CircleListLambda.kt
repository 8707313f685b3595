/*
 * Builds CircleDetailItem binders from a page of circles. A refresh swaps the adapter contents at
 * once, while a later page goes to a BinderUpdateTask built from the owner, the records and the
 * value 6, posted on refreshLayout after 390 ms.
 */
package app.ui.list

import app.circle.adapter.CircleDetailItem
import app.ui.binding.BinderUpdateTask
import app.viewmodel.state.UiState
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle

/**
 * 圈子List
 */
internal class CircleListLambda(
    /**
     * 数据处理
     */
    val result: UiState<BizResult<List<Circle>>>,
    val owner: SearchResultFragment,
) : (List<Circle>) -> Unit {
    override fun invoke(list: List<Circle>) {
        val records = mutableListOf<MultiTypeBinder<*>>().apply {
            list.forEach {
                add(CircleDetailItem(it))
            }
        }
        if (result.isRefresh) {
            owner.mAdapter.notifyAdapterDataSetChanged(records)
        } else {
            // A null binding or refreshLayout skips the posting, so that page never reaches the
            // adapter.
            owner.binding?.run {
                refreshLayout?.postDelayed(
                    BinderUpdateTask(owner, records, 6),
                    390L
                )
            }
        }
    }
}
