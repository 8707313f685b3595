/*
 * Wraps each loaded strength record in a StrengthRecordItem for StrengthRecordActivity. A refresh
 * passes the new list straight to the adapter. A later page is handed to a BinderUpdateTask,
 * posted on the refresh layout to run after 390 ms.
 */
package app.feeddetail

import app.feed.StrengthRecordItem
import app.ui.binding.BinderUpdateTask
import app.viewmodel.state.UiState
import com.cyverio.dfen.home.ui.StrengthRecordActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.StrengthItem

/**
 * 战力记录列表加载回调
 */
class StrengthRecordHandler(
    private val result: UiState<BizResult<List<StrengthItem>>>,
    private val activity: StrengthRecordActivity
) : (List<StrengthItem>) -> Unit {
    override fun invoke(list: List<StrengthItem>) {
        val mdatas = arrayListOf<StrengthRecordItem>()
        list.forEach {
            mdatas.add(StrengthRecordItem(it))
        }

        // Unlike the comment list, no header item is added, so an empty refresh leaves the adapter
        // with an empty list.
        if (result.isRefresh) {
            activity.adapter?.notifyAdapterDataSetChanged(mdatas)
        } else {
            // 非刷新时延迟提交数据
            activity.binding?.refreshLayout?.postDelayed(
                BinderUpdateTask(activity, mdatas, 2),
                390L
            )
        }
    }
}
