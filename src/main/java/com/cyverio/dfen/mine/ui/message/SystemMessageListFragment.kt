/*
 * Shows a paged list of notice messages in a RecyclerView inside a pull-to-refresh layout. Refresh
 * and load-more gestures call the view model's getNoticeList, and the observed noticeListUIState
 * sends the results back. A refresh replaces the whole list, while a load-more appends rows after
 * a delay. Empty, error and retry placeholder rows replace the list only on refresh, and tapping
 * the error or retry row starts a new auto refresh.
 */
package com.cyverio.dfen.mine.ui.message

import refresh.updateRefreshState
import android.view.View
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import app.follow.NoticeMessageItem as NoticeMessageBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

class SystemMessageListFragment : BaseVMFragment<MainViewModel, ListMorePaddingTb10Binding>() {

    /**
     * Assigned in initView, so initView must run before the observer delivers a state.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * 点击时间回调
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        // Other binder types are ignored, so only the error and retry placeholders react to taps.
        when (binder) {
            is ErrorBinder ->{
                initData()
            }
            is RetryBinder ->{
                initData()
            }
        }
    }

    override fun initData() {
        // Starts the layout's refresh, which fires the refresh listener, instead of calling the
        // view model directly.
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        mBinding?.apply {
            mAdapter = recyclerView.createMultiTypeAdapter()
            mAdapter.setOnClickListener { view, binder -> onBinderClick(view, binder) }
            smartRefreshLayout.apply {
                setOnRefreshListener {
                    mViewModel?.getNoticeList()
                }
                setOnLoadMoreListener {
                    // The false argument marks a load-more request, unlike the no-argument refresh
                    // call above.
                    mViewModel?.getNoticeList(false)
                }
            }
        }
    }

    override fun startObserve() {
        mViewModel?.noticeListUIState?.observe(this, { uiModel ->
            uiModel?.let { model ->
                mBinding?.smartRefreshLayout?.run {
                    // The layout's refresh and load-more state is updated before the list is
                    // changed.
                    this.updateRefreshState(uiModel)
                }
                model.success?.fetchData(
                    onFailure = {
                        if (model.isRefresh) {
                            mAdapter.notifyAdapterDataSetChanged(mutableListOf(EmptyBinder()))
                        }
                    },
                    onEmpty = {
                        if (model.isRefresh) {
                            mAdapter.notifyAdapterDataSetChanged(mutableListOf(EmptyBinder()))
                        }
                    },
                    success = {
                        val value = mutableListOf<MultiTypeBinder<*>>()
                        it.forEach { item->
                            value.add(NoticeMessageBinder(item))
                        }
                        if (model.isRefresh) {
                            mAdapter.notifyAdapterDataSetChanged(value)
                        } else {
                            // New rows are appended 390 ms later rather than added at once.
                            mBinding?.smartRefreshLayout?.postDelayed({
                                mAdapter.notifyAdapterAdded(value)
                            }, 390)
                        }
                    })
                // These checks run after fetchData, so on refresh a later match replaces the list
                // set above, and retry wins over error.
                if (model.isRefresh && model.isEmpty) { mAdapter.notifyAdapterDataSetChanged(mutableListOf(EmptyBinder())) }
                if (model.error != null && model.isRefresh) { mAdapter.notifyAdapterDataSetChanged(mutableListOf(ErrorBinder())) }
                if (model.netError != null && model.isRefresh) { mAdapter.notifyAdapterDataSetChanged(mutableListOf(RetryBinder())) }
            }
        })
    }
}
