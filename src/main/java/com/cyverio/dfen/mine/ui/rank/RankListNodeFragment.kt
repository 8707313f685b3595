/*
 * Shows one tier of a node ranking as a pull-to-refresh list and keeps the host activity's title
 * showing its update date. The "type" argument picks the tier label and which of four view-model
 * states is observed, and refresh and load-more requests go to the same getNodeRank call. Each
 * state update adds rows or replaces the list with an empty, error or retry placeholder.
 */
package com.cyverio.dfen.mine.ui.rank

import refresh.updateRefreshState
import android.view.View
import binder.NodeRankItemBinder
import com.cyverio.dfen.databinding.FragRankListNodeBinding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.mine.NodeRank
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class RankListNodeFragment : BaseVMFragment<MainViewModel, FragRankListNodeBinding>() {
    /**
     * Tier selector: 2, 3 and 4 pick their own label and state, and any other value falls back to
     * tier 1.
     */
    private var type = 1
    /**
     * Starts empty and is filled from each completed load, so the host shows a blank date until the
     * first success.
     */
    var date = ""
    var weekDate = ""

    var nodeRank: NodeRank? = null
    lateinit var mAdapter: MultiTypeAdapter

    override fun initView() {
        // Bundle.getInt returns 0 for a missing key, so a bundle without "type" gives 0, which
        // still maps to tier 1 like a null bundle.
        type = arguments?.getInt("type") ?: 1
        mBinding?.apply {
            mAdapter = recyclerView.createMultiTypeAdapter()
            mAdapter.setOnClickListener { v, binder ->
                onBinderClick(v, binder)
            }
            smartRefreshLayout.apply {
                // refresh uses the view model's default for the first argument
                setOnRefreshListener {
                    mViewModel?.getNodeRank(type = type)
                }
                setOnLoadMoreListener {
                    // Passing false makes the load a load-more, so its rows are appended rather
                    // than replacing the list.
                    mViewModel?.getNodeRank(false, type)
                }
            }
            locationTabLabel.text = when (type) {
                2 -> "市节点"
                3 -> "区县节点"
                4 -> "乡镇节点"
                else -> "省节点"
            }
        }
    }

    override fun initData() {
        // autoRefresh fires the refresh listener above, which starts the first fetch.
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        show()
    }

    override fun show() {
        super.show()
        // Pushes this tier's stored date to the host on every resume, so the title shows the
        // date of the visible tier.
        updateDate()
    }

    override fun startObserve() {
        // Uses the same mapping as the label in initView, so the observed state always matches the
        // displayed tier.
        when (type) {
            2 -> mViewModel?.nodeRankUIState2
            3 -> mViewModel?.nodeRankUIState3
            4 -> mViewModel?.nodeRankUIState4
            else -> mViewModel?.nodeRankUIState1
        }?.observe(this) { uiState ->
            uiState?.let {
                mBinding?.smartRefreshLayout?.apply {
                    updateRefreshState(uiState)
                }
                uiState.success?.fetchData(empty = {
                    if (uiState.isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                }, failed = {
                    if (uiState.isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                }, complete = {
                    nodeRank = it
                    date = it.updateDate
                    weekDate = it.updateWeekDate
                    updateDate()
                    updateUI()
                    val binders: MutableList<MultiTypeBinder<*>> = ArrayList()
                    if (it.list?.rows.isNullOrEmpty()) {
                        // Only a refresh shows the placeholder; an empty later page keeps the
                        // rows already loaded.
                        if (uiState.isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                    } else {
                        for (info in it.list?.rows ?: mutableListOf()) {
                            binders.add(NodeRankItemBinder(info))
                        }
                        if (uiState.isRefresh) {
                            mAdapter.notifyAdapterDataSetChanged(binders)
                        } else {
                            // Appended rows are posted 390 ms later and are not added straight
                            // away.
                            mBinding?.smartRefreshLayout?.postDelayed({
                                mAdapter.notifyAdapterAdded(binders)
                            }, 390)
                        }
                    }
                })
                if (uiState.isRefresh && uiState.isEmpty) mAdapter.notifyAdapterDataSetChanged(
                    listOf(EmptyBinder())
                )
                if (uiState.error != null && uiState.isRefresh) mAdapter.notifyAdapterDataSetChanged(
                    listOf(ErrorBinder())
                )
                // These checks run in order, so when several apply the retry placeholder wins over
                // error, and error wins over empty.
                if (uiState.netError != null && uiState.isRefresh) mAdapter.notifyAdapterDataSetChanged(
                    listOf(RetryBinder())
                )
            }
        }
    }

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorBinder, is RetryBinder -> {
                // Tapping an error or retry placeholder repeats the initial auto-refresh.
                initData()
            }
        }
    }

    private fun updateUI() {
        // Does nothing until a load has completed and stored nodeRank.
        nodeRank?.let {
            mBinding?.todayView?.text = it.configNl.toString()
            mBinding?.todayTotalView?.text = it.totalConfigNl.toString()
        }
    }

    private fun updateDate() {
        (context as? NodeRankActivity)?.binding?.titleView?.text = date
    }

}
