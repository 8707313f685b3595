/*
 * Same as the refresh callback: a refresh state calls showEmpty on the fragment's mAdapter, which
 * must already be initialised.
 */
package app.node

import app.adapter.showEmpty
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeList

internal class NodeListRetryCallback(
    private val result: UiState<BizResult<NodeList>>,
    private val fragment: NodeListFragment
) : () -> Unit {

    override fun invoke() {
        if (result.isRefresh) {
            fragment.mAdapter.showEmpty()
        }
    }
}
