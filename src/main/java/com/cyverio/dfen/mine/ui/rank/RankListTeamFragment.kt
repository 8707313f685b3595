/*
 * Shows one team ranking list in a refreshable recycler view and follows one of five view-model
 * state streams, chosen by the "type" argument. initView connects pull-to-refresh and load-more to
 * getTeamRank. Each emitted state is turned into adapter rows, three energy totals and update
 * dates that are passed to a TeamRankActivity host. startObserve reads type, and the observer uses
 * mAdapter, both of which are set in initView, so initView has to run first.
 */
package com.cyverio.dfen.mine.ui.rank

import refresh.updateRefreshState
import android.view.View
import app.rank.TeamRankItemBinder as RankTeamItem
import app.ui.binding2.FragRankListTeamBinding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.mine.TeamRank
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

class RankListTeamFragment : BaseVMFragment<MainViewModel, FragRankListTeamBinding>() {

    lateinit var mAdapter: MultiTypeAdapter
    /**
     * Selects the state stream and is sent with every request; any value other than 2 to 5
     * observes teamRankUIState1.
     */
    private var type: Int = 1
    var date = ""
    var weekDate = ""
    var teamRank: TeamRank? = null

    /**
     * Error and retry placeholders reload by starting an auto refresh; other binders are ignored.
     */
    fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorBinder, is RetryBinder -> {
                initData()
            }
        }
    }

    /**
     * Passes the dates only when the hosting context is a TeamRankActivity; otherwise nothing
     * happens.
     */
    fun updateDate() {
        (context as? TeamRankActivity)?.updateDate(date, weekDate)
    }

    fun updateUI() {
        val binding = mBinding ?: return
        teamRank?.let {
            binding.rankTitleView.text = it.configNl.toString()
            binding.rankScoreView.text = it.totalConfigNl.toString()
            binding.rankTeamView.text = it.totalZTNl.toString()
        }
    }

    override fun initData() {
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        // When arguments exist but lack the key, getInt returns 0, so the fallback of 1 applies
        // only to null arguments; a 0 observes stream 1 but requests type 0.
        type = arguments?.getInt("type") ?: 1
        mBinding?.run {
            mAdapter = recyclerView.createMultiTypeAdapter()
            mAdapter.run {
                setOnClickListener(::onBinderClick)
            }
            smartRefreshLayout.run {
                setOnRefreshListener {
                    // Refresh leaves the first parameter at its default, while load-more passes
                    // false for the same type.
                    mViewModel?.getTeamRank(type = type)
                }
                setOnLoadMoreListener {
                    mViewModel?.getTeamRank(false, type)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        show()
    }

    override fun show() {
        super.show()
        updateDate()
    }

    override fun startObserve() {
        when (type) {
            2 -> mViewModel?.teamRankUIState2
            3 -> mViewModel?.teamRankUIState3
            4 -> mViewModel?.teamRankUIState4
            5 -> mViewModel?.teamRankUIState5
            else -> mViewModel?.teamRankUIState1
        }
            ?.observe(this) {
                it ?: return@observe
                mBinding?.run {
                    smartRefreshLayout?.updateRefreshState(it)
                }
                // Both leading lambdas reset the list to a single empty row only on a refresh; the
                // trailing block runs with the fetched data as receiver.
                it.success?.fetchData({
                    if (it.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                    }
                }, {
                    if (it.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                    }
                }) { rank ->
                    teamRank = rank
                    date = rank.getUpdateDate()
                    this@RankListTeamFragment.updateDate()
                    updateUI()
                    val list = arrayListOf<MultiTypeBinder<*>>()
                    // A refresh with no rows shows one empty placeholder, while a load-more with
                    // no rows appends nothing.
                    if (it.isRefresh && rank.list?.rows.isNullOrEmpty()) {
                        list.add(EmptyBinder())
                    }
                    rank.list?.rows?.forEach { data ->
                        list.add(RankTeamItem(data))
                    }
                    if (it.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(list)
                    } else {
                        mBinding?.run {
                            // Appended rows are posted 390 ms later instead of being added at
                            // once.
                            smartRefreshLayout?.postDelayed({
                                mAdapter.notifyAdapterAdded(list)
                            }, 390)
                        }
                    }
                }
                // These checks run after fetchData, so on a refresh each matching one replaces the
                // list set earlier; netError overrides error, which overrides isEmpty.
                if (it.isRefresh && it.isEmpty) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                }
                if (it.error != null && it.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                }
                if (it.netError != null && it.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                }
            }
    }
}
