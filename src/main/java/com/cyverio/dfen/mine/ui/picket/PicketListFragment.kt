/*
 * Shows a pull-to-refresh, paged list of reports, where each page is loaded through
 * MainViewModel.getReportList with this fragment's type. initView reads the type, wires the
 * adapter's click handler and the refresh and load-more listeners, and initData triggers the first
 * refresh. startObserve subscribes result to one of two LiveData streams depending on type. Each
 * incoming model updates the refresh layout, then either replaces the list with report rows or a
 * placeholder, or appends a page of rows.
 */
package com.cyverio.dfen.mine.ui.picket

import refresh.updateRefreshState
import android.view.View
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.ReportBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Report
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.retrofit.base.BaseUIModel
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

class PicketListFragment :
    BaseVMFragment<MainViewModel, ListMorePaddingTb10Binding>() {

    /**
     * Read from the "type" argument, defaulting to 0; only the value 2 changes which stream is
     * observed here.
     */
    private var type = 0
    private val isReviewed: Boolean get() = type == 2

    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Tapping an error or retry placeholder calls initData, which auto-refreshes and so fires the
     * refresh listener to reload the first page.
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorBinder, is RetryBinder -> initData()
        }
    }

    /**
     * A null model is ignored, and the refresh layout's state is updated before any list change.
     */
    private fun result(model: BaseUIModel<BizResult<List<Report>>>?) {
        model ?: return
        mBinding?.smartRefreshLayout?.updateRefreshState(model)
        model.success?.fetchData({
            if (model.isRefresh) {
                mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
            }
        }, {
            if (model.isRefresh) {
                mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
            }
        }) {
            val list = java.util.ArrayList<MultiTypeBinder<*>>()
            for (i in it) {
                list.add(ReportBinder(i))
            }
            // A refresh replaces every row, while load-more appends the page 390 ms later through
            // the layout's postDelayed.
            if (model.isRefresh) {
                mAdapter.notifyAdapterDataSetChanged(list)
            } else {
                // Append the loaded page after a short delay
                mBinding?.smartRefreshLayout?.postDelayed({
                    mAdapter.notifyAdapterAdded(list)
                }, 390)
            }
        }
        // These checks run in order and each replaces the whole list, so on a refresh with both
        // error and netError set, the RetryBinder is what remains.
        if (model.isEmpty && model.isRefresh) {
            mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
        }
        if (model.error != null && model.isRefresh) {
            mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
        }
        if (model.netError != null && model.isRefresh) {
            mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
        }
    }

    override fun initData() {
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        // startObserve's choice of stream depends on this value being set first.
        type = arguments?.getInt("type") ?: 0
        mBinding?.apply {
            mAdapter = recyclerView.createMultiTypeAdapter()
            mAdapter.onClickListener = this@PicketListFragment::onBinderClick

            smartRefreshLayout.setOnRefreshListener {
                mViewModel?.getReportList(type = type)
            }
            smartRefreshLayout.setOnLoadMoreListener {
                // Unlike the refresh call, this passes false as the first argument.
                mViewModel?.getReportList(false, type)
            }
        }
    }

    override fun startObserve() {
        if (isReviewed) {
            mViewModel?.reportListUIState2?.observe(this) {
                result(it)
            }
        } else {
            mViewModel?.reportListUIState1?.observe(this) {
                result(it)
            }
        }
    }
}
