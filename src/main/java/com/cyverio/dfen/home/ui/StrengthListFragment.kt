/*
 * Shows a pull-to-refresh, paged list of strength items: the addable list when the "type" argument
 * is 1, otherwise the regular list. initView reads that argument and wires refresh and load-more
 * to the matching view model request, and initData starts an automatic refresh. startObserve
 * watches only the UI state for that mode and turns each result into item binders or a single
 * empty, error or retry placeholder. It reads type once, so it relies on initView having set it;
 * otherwise it stays on the regular list.
 */
package com.cyverio.dfen.home.ui

import refresh.updateRefreshState
import android.view.View
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import app.feed.StrengthRecordItem as StrengthItemBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

class StrengthListFragment : BaseVMFragment<MainViewModel, ListMorePaddingTb10Binding>() {
    /**
     * Assigned in initView and used by the observers, so it must exist before any UI state is
     * delivered or the lateinit access throws.
     */
    lateinit var mAdapter: MultiTypeAdapter
    private var type: Int = 0 //1:可添加列表

    private fun isAdd(): Boolean {
        return type == 1
    }

    override fun initData() {
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        // A missing bundle or key both give 0, the regular list.
        type = arguments?.getInt("type") ?: 0
        mBinding?.run {
            mAdapter = recyclerView.createMultiTypeAdapter().apply {
                setOnClickListener { view, binder ->
                    onBinderClick(view, binder)
                }
            }
            // Refresh uses the default isAutoLoading while load-more passes false; both pick the
            // request through isAdd at the moment of the gesture.
            smartRefreshLayout.setOnRefreshListener {
                if(isAdd()){
                    mViewModel?.getStrengthAllList()
                }else{
                    mViewModel?.getStrengthList()
                }
            }
            smartRefreshLayout.setOnLoadMoreListener {
                if(isAdd()){
                    mViewModel?.getStrengthAllList(isAutoLoading = false)
                }else{
                    mViewModel?.getStrengthList(isAutoLoading = false)
                }
            }
        }
    }

    override fun startObserve() {
        if(isAdd()){
            mViewModel?.strengthAddListUIState?.observe(this) {
                it?.apply {
                    // Ends the spinner for every delivered state, errors included, before the list
                    // is touched.
                    mBinding?.smartRefreshLayout?.updateRefreshState(this)
                    success?.fetchData(
                        onFailure = {
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                        },
                        onEmpty = {
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                        }
                    ) {
                        // In this mode the items come from the rows field of the success value,
                        // and each binder gets true as its second argument.
                        val list = mutableListOf<MultiTypeBinder<*>>()
                        it.rows?.forEach { model ->
                            list.add(StrengthItemBinder(model, true))
                        }
                        // A refresh replaces the whole list; a later page is appended 390 ms later
                        // through a post on the refresh layout.
                        if (isRefresh) mAdapter.notifyAdapterDataSetChanged(list)
                        else mBinding?.smartRefreshLayout?.postDelayed({mAdapter.notifyAdapterAdded(list)},390)
                    }
                    //空数据
                    if (isRefresh && isEmpty) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                    }
                    //请求异常
                    if (error != null && isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                    }
                    //网络异常
                    if (netError != null && isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                    }
                }
            }
        }else{
            mViewModel?.strengthListUIState?.observe(this) {
                it?.apply {
                    mBinding?.smartRefreshLayout?.updateRefreshState(this)
                    success?.fetchData(
                        onFailure = {
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                        },
                        onEmpty = {
                            if (isRefresh) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                        }
                    ) {
                        val list = mutableListOf<MultiTypeBinder<*>>()
                        // Here the success value itself is iterated rather than a rows field, and
                        // each binder gets false.
                        it.forEach { model ->
                            list.add(StrengthItemBinder(model, false))
                        }
                        if (isRefresh) mAdapter.notifyAdapterDataSetChanged(list)
                        else mBinding?.smartRefreshLayout?.postDelayed({mAdapter.notifyAdapterAdded(list)},390)
                    }
                    //空数据
                    if (isRefresh && isEmpty) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                    }
                    //请求异常
                    if (error != null && isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                    }
                    //网络异常
                    if (netError != null && isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                    }
                }
            }
        }
    }

    /**
     * 条目点击事件
     */
    fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        // Only the error and retry placeholders react here; item clicks do nothing in this method.
        when (binder) {
            //重试
            is ErrorBinder, is RetryBinder -> {
                // Auto-refresh fires the refresh listener again, so the request for the current
                // mode is repeated from the first page.
                initData()
            }
        }
    }
}
