/*
 * Fills a NodeListFragment with NodeItem rows from a NodeList. A refresh replaces the contents at
 * once; otherwise a BinderRefreshRunnable is posted after DELAY.
 */
package app.node

import app.circle.callback.BinderRefreshRunnable
import app.follow.NodeItem
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeList

internal class NodeListDataCallback(
    private val fragment: NodeListFragment,
    private val result: UiState<BizResult<NodeList>>,
) : (NodeList) -> Unit {

    override fun invoke(list: NodeList) {
        // A list whose type differs from this fragment's pageType is ignored without touching the
        // adapter, for example type 2 arriving at a page of type 1.
        if (list.type != fragment.pageType) {
            return
        }

        val items = ArrayList<NodeItem>()
        list.all?.forEach { items.add(NodeItem(it)) }
        if (result.isRefresh) {
            fragment.mAdapter.notifyAdapterDataSetChanged(items)
        } else {
            fragment.binding?.smartRefreshLayout?.postDelayed(BinderRefreshRunnable(fragment, items, 4), DELAY)
        }
    }

    private companion object {
        private const val DELAY = 390L
    }
}
