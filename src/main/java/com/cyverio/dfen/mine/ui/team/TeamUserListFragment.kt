/*
 * Shows one tab of a team's member list in a pull-to-refresh, load-more recycler view backed by
 * MainViewModel. initView reads teamId and type from the arguments and wires the adapter and
 * refresh callbacks. Each onResume calls show, whose autoRefresh triggers the refresh listener to
 * request the first page. startObserve picks one of four LiveData streams by type, and result
 * turns each UI model into member rows or a single placeholder.
 */
package com.cyverio.dfen.mine.ui.team

import refresh.updateRefreshState
import android.view.View
import com.cyverio.dfen.databinding.ListMoreBinding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.mine.binder.TeamUserItemBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamList
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.retrofit.base.BaseUIModel
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import app.util2.showToast

class TeamUserListFragment : BaseVMFragment<MainViewModel, ListMoreBinding>() {

    private var teamId = 0L
    private var type = 0

    /**
     * Read on every request, so the host must be a TeamActivity or the cast throws.
     */
    private val userType get() = (activity as TeamActivity).userType

    override fun initData() {
    }

    lateinit var mAdapter: MultiTypeAdapter
    override fun initView() {
        // Missing arguments fall back to 0; type also picks the stream in startObserve, and values
        // outside 0 to 3 match no branch there.
        teamId = arguments?.getLong("teamId") ?: 0
        type = arguments?.getInt("type") ?: 0

        mBinding?.run {
            mAdapter = createMultiTypeAdapter(recyclerView)
            mAdapter.setOnClickListener(::onBinderClick)

            smartRefreshLayout.run {
                // Refresh leaves the first argument at its default value
                setOnRefreshListener { mViewModel?.getTeamUserList(teamId = teamId, type = type, userType = userType) }
                // Passing false as the first argument marks this request as a load-more rather
                // than a refresh.
                setOnLoadMoreListener { mViewModel?.getTeamUserList(false, teamId, type, userType) }
            }
        }
    }

    fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorBinder, is RetryBinder -> initData()
        }
    }

    override fun onRefresh(data: Any?) {
        super.onRefresh(data)
    }

    override fun show() {
        mBinding?.run {
            smartRefreshLayout?.autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads page one, so the list is replaced on each return to the fragment.
        show()
    }

    override fun startObserve() {
        when (type) {
            0 -> mViewModel?.teamListUIState0?.observe(viewLifecycleOwner) { result(it) }
            1 -> mViewModel?.teamListUIState1?.observe(viewLifecycleOwner) { result(it) }
            2 -> mViewModel?.teamListUIState2?.observe(viewLifecycleOwner) { result(it) }
            3 -> mViewModel?.teamListUIState3?.observe(viewLifecycleOwner) { result(it) }
        }
    }

    private fun result(model: BaseUIModel<BizResult<TeamList>>?) {
        model?.run {
            mBinding?.smartRefreshLayout?.run {
                // Ends the refresh or load-more animation before the list changes.
                updateRefreshState(model)
            }
            success?.run {
                // Both non-data branches clear the list to one EmptyBinder only on a refresh, so a
                // failed load-more keeps existing rows.
                fetchData({
                    this@TeamUserListFragment.showToast(bizMsg)
                    if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                }, {
                    if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                }, {
                    val items = mutableListOf<MultiTypeBinder<*>>()
                    it.rows?.forEach {
                        items.add(TeamUserItemBinder(it))
                    }
                    // A refresh replaces every row; a load-more appends them after a 390 ms delay
                    // posted on the refresh layout.
                    if (isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(items)
                    } else {
                        mBinding?.smartRefreshLayout?.postDelayed({
                            mAdapter.notifyAdapterAdded(items)
                        }, 390)
                    }
                })
            }
            // These run after the success handling, and the last matching check wins, so a
            // netError on refresh leaves a RetryBinder over any earlier placeholder.
            if (isRefresh && isEmpty) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
            if (error != null && isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
            if (netError != null && isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
        }
    }
}
