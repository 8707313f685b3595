/*
 * Shows one page of nodes, selected by the "type" argument. initViews builds the adapter and
 * configures the refresh layout. initListeners observes the view model's nodeListState, and
 * loadData starts the layout's auto-refresh. Clicking an error row calls loadData again.
 */
package app.node

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import android.view.View
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.base.BaseVMFragment
import app.circle.callback.ResultObserver2
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.ui.CallbackAdapter
import com.cyverio.dfen.databinding.ListMoreBinding
import app.viewmodel.MainViewModel
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class NodeListFragment : BaseVMFragment<MainViewModel, ListMoreBinding>() {

    /**
     * NodeListDataCallback compares list types against this value. It falls back to DEFAULT_TYPE
     * only when arguments is null, because a Bundle that lacks the "type" key yields 0.
     */
    @JvmField
    internal var pageType: Int = DEFAULT_TYPE

    /**
     * Set only in initViews, and only when binding is non-null. The data, refresh and retry
     * callbacks use it without a null check, so they must not run before initViews.
     */
    lateinit var mAdapter: MultiTypeAdapter

    override fun initViews() {
        pageType = arguments?.getInt("type") ?: DEFAULT_TYPE
        binding?.apply {
            mAdapter = createMultiTypeAdapter(recyclerView)
            mAdapter.onClickListener = this@NodeListFragment::onBinderClick

            smartRefreshLayout.apply {
                // Load-more is disabled, so only the refresh listener drives loading.
                setEnableLoadMore(false)
                setOnRefreshListener(CallbackAdapter(this@NodeListFragment, 3))
                setOnLoadMoreListener(EmptyCallback.PLAIN)
            }
        }
    }

    override fun initListeners() {
        viewModel?.apply {
            nodeListState.observe(this@NodeListFragment, ResultObserver2(this@NodeListFragment, 4))
        }
    }

    override fun loadData() {
        binding?.smartRefreshLayout?.autoRefresh()
    }

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            // 点击后重新加载数据
            is ErrorPageItem, is NetErrorItem -> loadData()
            else -> {
                // do nothing
            }
        }
    }

    companion object {

        private const val DEFAULT_TYPE = 1
    }
}
