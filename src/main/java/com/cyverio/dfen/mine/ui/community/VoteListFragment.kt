/*
 * Shows a paged list of votes for one type, taken from the fragment arguments, using a
 * pull-to-refresh layout and a multi-type adapter. initView reads the type, builds the adapter and
 * wires refresh and load-more to getVoteList. initData starts an automatic refresh. startObserve
 * picks the UI state for that type and turns each state into binders: vote rows replace the list
 * on refresh or are appended on load-more, while an empty, error or network-error refresh shows
 * one placeholder. Tapping an error or retry placeholder refreshes again.
 */
package com.cyverio.dfen.mine.ui.community

import refresh.updateRefreshState
import android.view.View
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.mine.ui.community.binder.VoteBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Rows
import com.kotlin.android.app.data.mine.Vote
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class VoteListFragment : BaseVMFragment<MainViewModel,ListMorePaddingTb10Binding>() {

    private var type: Int = 0

    lateinit var mAdapter: MultiTypeAdapter

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorBinder -> {
                initData()
            }
            is RetryBinder -> {
                initData()
            }
        }
    }

    override fun initData() {
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {

        // A missing key or null arguments both give 0; startObserve reads this value, so it relies
        // on initView having set it first.
        type = arguments?.getInt("type") ?: 0

        mBinding?.let {
            val recyclerView = it.recyclerView
            mAdapter = createMultiTypeAdapter(recyclerView)
            mAdapter.setOnClickListener(::onBinderClick)

            it.smartRefreshLayout.apply {
                setOnRefreshListener {
                    // Refresh leaves the first argument at its default, while load-more passes
                    // false.
                    mViewModel?.getVoteList(type = type)
                }
                setOnLoadMoreListener {
                    mViewModel?.getVoteList(false, type = type)
                }
            }
        }
    }

    override fun startObserve() {

        // Any type other than 0 or 1 yields null, so no observer is registered and the list never
        // fills.
        when (type) {
            0 -> {
                mViewModel?.voteListUIState0
            }
            1 -> {
                mViewModel?.voteListUIState1
            }
            else -> {
                null
            }
        }?.observe(this@VoteListFragment) {
            it?.apply {

                mBinding?.smartRefreshLayout?.updateRefreshState(this)

                val d = success as BizResult<Rows<Vote>>?
                d?.fetchData({
                    if (isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                    }
                }, {
                    if (isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                    }
                }) {
                    val binders = arrayListOf<MultiTypeBinder<*>>()
                    // Null rows produce an empty binder list.
                    it.rows?.forEach { binders.add(VoteBinder(it)) }

                    if (this@apply.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(binders)
                    } else {
                        // Further pages are appended after a short delay
                        mBinding?.smartRefreshLayout?.postDelayed({
                            mAdapter.notifyAdapterAdded(binders)
                        }, 390)
                    }
                }

                // These checks run in order, so on a refresh a network error overrides an error,
                // which overrides empty.
                if (isRefresh && isEmpty) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                if (error != null && isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                if (netError != null && isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
            }
        }

    }


}
