/*
 * Shows a paged message list with pull-to-refresh and load-more. Both gestures call getMessageList
 * on the view model, passing false for a page append. The view model's messageListUIState then
 * drives the list: rows become MessageItemData binders, and on a refresh the empty, error and
 * network-error states replace the list with a single placeholder. Tapping the error or retry
 * placeholder starts a new refresh.
 */
package com.cyverio.dfen.mine.ui.message

import refresh.updateRefreshState
import android.view.View
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.mine.binder.MessageItemData
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

class MessageListFragment : BaseVMFragment<MainViewModel, ListMorePaddingTb10Binding>() {

    /**
     * Assigned in initView; the observer and click handler use it, so initView must run before any
     * state is delivered.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    override fun initView() {
        mBinding?.apply {
            mAdapter = recyclerView.createMultiTypeAdapter()
            mAdapter.setOnClickListener { view, binder ->
                onBinderClick(
                    view,
                    binder
                )
            }
            smartRefreshLayout.apply {
                setOnRefreshListener {
                    mViewModel?.getMessageList()
                }
                setOnLoadMoreListener {
                    mViewModel?.getMessageList(false)
                }
            }
        }
    }

    override fun initData() {
        // autoRefresh fires the refresh listener set in initView, which requests the first page.
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun startObserve() {
        mViewModel?.messageListUIState?.observe(this) {
            it?.let { uiModel ->
                mBinding?.smartRefreshLayout?.updateRefreshState(uiModel)
                // Only the rows callback acts on a load-more; the other two change the list only
                // on a refresh.
                uiModel.success?.fetchData({
                    if (uiModel.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                    }
                }, {
                    if (uiModel.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                    }
                }, { rows ->
                    val dataList = mutableListOf<MessageItemData>()
                    rows.rows?.forEach {
                        dataList.add(MessageItemData(it))
                    }
                    if (uiModel.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(dataList)
                    } else {
                        // Appended rows are added 390 ms later through postDelayed on the refresh
                        // layout, not at once.
                        mBinding?.smartRefreshLayout?.postDelayed({
                            mAdapter.notifyAdapterAdded(dataList)
                        }, 390)
                    }
                })

                //数据为空
                if (uiModel.isRefresh && uiModel.isEmpty) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                }

                //非业务错误
                if (uiModel.error != null && uiModel.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                }

                //网络问题
                if (uiModel.netError != null && uiModel.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                }
            }
        }
    }

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorBinder, is RetryBinder -> {
                // Reuses initData, so a retry triggers the same auto refresh as the first load.
                initData()
            }
            else -> {}
        }
    }
}
