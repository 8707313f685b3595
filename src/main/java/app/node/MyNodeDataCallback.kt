/*
 * Rebuilds the MyNodeActivity list from a MyNode. The header item first replaces the adapter
 * contents. A label and one item per node then follow: they are appended directly on refresh, or
 * otherwise posted through a BinderUpdateTask after DELAY.
 */
package app.node

import app.feed.LabelItem
import app.follow.MyNodeHeaderItem
import app.follow.MyNodeItem
import app.ui.binding.BinderUpdateTask
import app.util2.singletonListOf
import app.viewmodel.state.UiState
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.cyverio.dfen.mine.ui.node.MyNodeActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.MyNode

internal class MyNodeDataCallback(
    private val activity: MyNodeActivity,
    private val result: UiState<BizResult<MyNode>>,
) : (MyNode) -> Unit {

    override fun invoke(node: MyNode) {
        // Without an adapter the whole result is dropped, header included.
        val adapter = activity.adapter ?: return
        adapter.notifyAdapterDataSetChanged(singletonListOf(MyNodeHeaderItem(node)))

        // Node list
        val items = ArrayList<MultiTypeBinder<*>>()
        val myNodesNotEmpty = node.myNodes?.isNotEmpty() == true
        // The label is added only when at least one node exists, so a null or empty list leaves
        // just the header.
        if (myNodesNotEmpty) {
            items += LabelItem()
        }
        node.myNodes?.forEach { items += MyNodeItem(it) }
        if (result.isRefresh) {
            adapter.notifyAdapterAdded(items)
        } else {
            activity.binding?.smartRefreshLayout?.postDelayed(BinderUpdateTask(activity, items, 5), DELAY)
        }
    }

    private companion object {
        private const val DELAY = 390L
    }
}
