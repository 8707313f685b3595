/*
 * Shows a feed in a refreshable list and fills it from the view model's circle home state.
 * Pull-to-refresh and load-more both call getCircleHome. The observer turns each state into
 * adapter rows: a refresh replaces the list, and load-more appends to it. Tapping an error or
 * retry row starts a new refresh.
 */
package com.cyverio.dfen.circle.ui

import refresh.updateRefreshState
import android.view.View
import com.cyverio.dfen.databinding.ListMoreBinding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.FeedBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class CircleFeedListFragment : BaseVMFragment<MainViewModel, ListMoreBinding>() {
    /**
     * Set in initView. The observer and onBinderClick both use it, so initView must run before any
     * state arrives or any row is tapped.
     */
    lateinit var mAdapter: MultiTypeAdapter

    override fun initData() {
        // Triggers the refresh listener set in initView. Nothing happens if the binding is null.
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        with(mBinding ?: return) {
            mAdapter = recyclerView.createMultiTypeAdapter().apply {
                setOnClickListener { view, binder -> onBinderClick(view, binder) }
            }
            smartRefreshLayout.apply {
                setOnRefreshListener {
                    mViewModel?.getCircleHome()
                }
                setOnLoadMoreListener {
                    // Load-more passes false, while refresh uses the default argument.
                    mViewModel?.getCircleHome(false)
                }
            }
        }
    }

    override fun startObserve() {
        mViewModel?.circleHomeUIState?.observe(this) {
            // A null state is ignored.
            it ?: return@observe
            mBinding?.smartRefreshLayout?.apply {
                updateRefreshState(it)
            }
            it.success?.fetchData({
                // 空布局
                if (it.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                }
            }, {
                // 空布局
                if (it.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                }
            }) { articles ->
                val binderList = ArrayList<FeedBinder>()
                // An article is wrapped only while the fragment has an activity. Otherwise it is
                // dropped from this batch.
                articles.forEach { article ->
                    activity?.let { ac ->
                        binderList.add(FeedBinder(article, ac))
                    }
                }
                if (it.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(binderList)
                } else {
                    // Load-more rows are appended 390 ms after the refresh layout's state update,
                    // not at once.
                    mBinding?.smartRefreshLayout?.postDelayed({
                        mAdapter.notifyAdapterAdded(binderList)
                    }, 390)
                }
            }

            // 空布局
            if (it.isRefresh && it.isEmpty) {
                // These checks run after fetchData, so on a refresh the last matching one sets the
                // final list. For example, a refresh with netError set ends with a single
                // RetryBinder.
                mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
            }

            // 业务错误
            if (it.error != null && it.isRefresh) {
                mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
            }

            // 网络错误
            if (it.netError != null && it.isRefresh) {
                mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
            }
        }
    }


    fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorBinder,
            is RetryBinder,
               -> {
                // Only error and retry rows respond to clicks. Both start a full refresh through
                // initData.
                initData()
            }
        }
    }
}
