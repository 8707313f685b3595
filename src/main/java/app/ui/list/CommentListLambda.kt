/*
 * Maps each comment in a page to a FeedDetailCommentBinder and shows the binders on the owning
 * SearchResultFragment's adapter. A refresh replaces all rows at once, while a later page is
 * appended 390 ms later through refreshLayout.
 */
package app.ui.list

import com.cyverio.dfen.home.binder.FeedDetailCommentBinder
import app.viewmodel.state.UiState
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment

internal class CommentListLambda(
    /**
     * 数据处理
     */
    val result: UiState<BizResult<List<Comment>>>,
    val owner: SearchResultFragment,
) : (List<Comment>) -> Unit {
    override fun invoke(it: List<Comment>) {
        val records = mutableListOf<MultiTypeBinder<*>>().apply {
            it.forEach { comment ->
                add(FeedDetailCommentBinder(comment))
            }
        }
        if (result.isRefresh) {
            owner.mAdapter.notifyAdapterDataSetChanged(records)
        } else {
            // If binding or refreshLayout is null, this page is silently skipped.
            owner.binding?.run {
                refreshLayout?.postDelayed(
                    { owner.mAdapter.notifyAdapterAdded(records) },
                    390L
                )
            }
        }
    }
}
