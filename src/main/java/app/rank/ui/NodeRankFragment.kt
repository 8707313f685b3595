/*
 * Shows one node ranking list in a pull-to-refresh list, with the period chosen by the "type"
 * argument. A refresh or load-more gesture asks MainViewModel.getNodeRank for a page. The observer
 * registered in initListeners turns each result into NodeRankItemBinder rows, fills the two header
 * totals and copies the update date into the host activity's title. Refresh results replace the
 * list and load-more results are appended. Tapping an error item starts the cycle again through
 * loadData.
 */
package app.rank.ui

import app.adapter.showEmpty
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import android.view.View
import app.base.BaseVMFragment
import app.rank.NodeRankItemBinder
import com.cyverio.dfen.mine.ui.rank.NodeRankActivity
import com.kotlin.android.app.data.mine.NodeRank
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.cyverio.dfen.databinding.FragRankListNodeBinding
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.viewmodel.MainViewModel
import app.viewmodel.state.fetchData

/**
 * 节点排行榜
 */
class NodeRankFragment : BaseVMFragment<MainViewModel, FragRankListNodeBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var mAdapter: MultiTypeAdapter

    var rank: NodeRank? = null
    var date = ""
    @JvmField
    var type = 1

    override fun loadData() {
        binding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initViews() {
        // The ?: 1 fallback applies only when there are no arguments at all. A bundle without the
        // key gives 0, which initListeners also sends to the else branch, nodeRankLiveData.
        type = arguments?.getInt("type") ?: 1
        binding?.let {
            mAdapter = createMultiTypeAdapter(it.recyclerView)
            mAdapter.onClickListener = ::onBinderClick
            it.smartRefreshLayout.setOnRefreshListener { refreshData() }
            it.smartRefreshLayout.setOnLoadMoreListener { loadMoreData() }
        }
    }

    override fun initListeners() {
        // This must run after initViews has read type, or the observer is attached to the wrong
        // period's LiveData. If viewModel is null, nothing is observed.
        val liveData = when (type) {
            2 -> viewModel?.nodeRankWeekLiveData
            3 -> viewModel?.nodeRankMonthLiveData
            4 -> viewModel?.nodeRankYearLiveData
            else -> viewModel?.nodeRankLiveData
        } ?: return
        // Observing with viewLifecycleOwner ties the observer to the fragment's view, so results
        // are no longer delivered once that view is destroyed.
        liveData.observe(viewLifecycleOwner) { result ->
            fetchData<NodeRank>(
                result,
                false,
                success = {
                    val newList = ArrayList<MultiTypeBinder<*>>()
                    rank = this
                    date = updateDate

                    updateDateText()

                    binding?.run {
                        rank?.apply {
                            todayView.text = configNl.toString()
                            todayTotalView.text = totalConfigNl.toString()
                        }
                    }

                    if (list?.rows.isNullOrEmpty()) {
                        // A load-more page with no rows changes nothing. Only a refresh replaces
                        // the list with the empty state.
                        if (result.isRefresh) mAdapter.showEmpty()
                    } else {
                        list?.rows?.let { rows ->
                            for (item in rows) {
                                newList.add(NodeRankItemBinder(item))
                            }
                        }
                        if (result.isRefresh) {
                            mAdapter.notifyAdapterDataSetChanged(newList)
                        } else {
                            // Appended pages reach the adapter 390 ms later through the refresh
                            // layout's post queue, not at once.
                            binding?.smartRefreshLayout?.postDelayed({ mAdapter.notifyAdapterAdded(newList) }, 390)
                        }
                    }
                },
                empty = {
                    if (result.isRefresh) {
                        mAdapter.showEmpty()
                    }
                },
                retry = {
                    if (result.isRefresh) {
                        mAdapter.showEmpty()
                    }
                },
            )
        }
    }

    fun updateDateText() {
        // Several rank fragments can share one host title, so each one writes its own date there
        // on success, on resume and on refresh, and the last caller wins. Outside a
        // NodeRankActivity this does nothing.
        val nodeRankActivity = context as? NodeRankActivity ?: return
        nodeRankActivity.binding?.titleView?.text = date
    }

    override fun onResume() {
        super.onResume()
        updateDateText()
    }

    override fun onRefresh() {
        updateDateText()
    }

    /** Pull-to-refresh: the first page of this tab's list (type 2 week, 3 month, 4 year, else total). */
    fun refreshData() = viewModel?.getNodeRank(true, type)

    fun loadMoreData() = viewModel?.getNodeRank(false, type)

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorPageItem, is NetErrorItem -> {
                // loadData starts autoRefresh, whose refresh listener calls refreshData, so a
                // retry always reloads the first page.
                loadData()
            }
        }
    }
}
