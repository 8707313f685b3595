/*
 * Shows a pull-to-refresh list of nodes for one type taken from the fragment arguments. initView
 * sets up the adapter and the refresh listener, initData starts an automatic refresh that fires
 * that listener, and startObserve turns each UI state into node rows or a single empty, error or
 * retry row. initView must run before any state arrives, because mAdapter is lateinit.
 */
package com.cyverio.dfen.mine.ui.node

import refresh.updateRefreshState
import android.view.View
import com.cyverio.dfen.databinding.ListMoreBinding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import app.follow.NodeItem as NodeBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

/**
 * @ClassName NodeListFragment
 * @Package com.cyverio.dfen.mine.ui.node
 * @Description 节点列表
 */

class NodeListFragment : BaseVMFragment<MainViewModel, ListMoreBinding>() {

    private lateinit var mAdapter: MultiTypeAdapter
    private var type = 1

    override fun initData() {
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        // The fallback of 1 applies only when arguments is null; a bundle without the key gives 0
        // from getInt.
        type = arguments?.getInt("type") ?: 1
        mBinding?.run {

            mAdapter = recyclerView.createMultiTypeAdapter()
            mAdapter.setOnClickListener { view, binder -> onBinderClick(view, binder) }

            smartRefreshLayout.run {
                // Paging is off, so the empty load-more listener below is never used.
                setEnableLoadMore(false)
                setOnRefreshListener { mViewModel?.getNodeList(type) }
                setOnLoadMoreListener { }
            }
        }
    }

    override fun startObserve() {
        mViewModel?.nodeListUIState?.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe

            //刷新
            mBinding?.smartRefreshLayout?.updateRefreshState(state)

            // On a refresh, an ended or failed fetch replaces the list with one empty row.
            state.success?.fetchData(onEmpty = {
                if (state.isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
            }, onFailure = {
                if (state.isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
            }) {
                // Results for another type are dropped, e.g. a fragment with type 2 ignores a
                // response whose type is 1.
                if (it.type != type) return@fetchData
                val list = arrayListOf<NodeBinder>()
                it.all?.forEach {
                    list.add(NodeBinder(it))
                }
                //数据集合通知
                if (state.isRefresh) mAdapter.notifyAdapterDataSetChanged(list)
                else mBinding?.smartRefreshLayout?.postDelayed({
                    //添加 加载分页
                    mAdapter.notifyAdapterAdded(list)
                }, 390)
            }

            // These checks run in order, so the last one that matches sets the list; when both
            // netError and error are set, the retry row wins.
            if (state.isRefresh && state.isEmpty) {
                mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
            }

            if (state.error != null && state.isRefresh) {
                mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
            }

            if (state.netError != null && state.isRefresh) {
                mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
            }
        }
    }

    /**
     * Tapping the error or retry row starts a new automatic refresh.
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorBinder, is RetryBinder -> initData()
        }
    }
}
