/*
 * Turns one page of loaded comments into adapter binders for FeedDetailActivity. On a refresh the
 * list starts with a header item for the current article and goes straight to
 * notifyAdapterDataSetChanged. Otherwise only comment binders are built and handed to a
 * BinderUpdateTask, posted on the refresh layout to run after 390 ms.
 */
package app.feeddetail

import app.circle.callback.BinderUpdateTask
import com.cyverio.dfen.home.binder.FeedDetailCommentBinder
import app.feed.FeedHeaderItem
import app.viewmodel.state.UiState
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.cyverio.dfen.home.ui.FeedDetailActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment

/**
 * 评论列表加载回调
 */
class CommentListHandler(
    private val result: UiState<BizResult<List<Comment>>>,
    private val activity: FeedDetailActivity
) : (List<Comment>) -> Unit {
    override fun invoke(list: List<Comment>) {
        val mdatas = arrayListOf<MultiTypeBinder<*>>()
        // The header is added only on refresh, so later pages never repeat it; comments follow in
        // the order received.
        if (result.isRefresh) {
            mdatas.add(FeedHeaderItem(activity.article))
        }

        list.forEach {
            mdatas.add(FeedDetailCommentBinder(it))
        }

        // An empty page still triggers an update: on refresh the adapter then holds just the
        // header.
        if (result.isRefresh) {
            activity.commentAdapter?.notifyAdapterDataSetChanged(mdatas)
        } else {
            // 非刷新时延迟提交数据
            activity.binding?.refreshLayout?.postDelayed(
                BinderUpdateTask(activity, mdatas, 1),
                390L
            )
        }
    }
}
