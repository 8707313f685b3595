/*
 * Shows a paged list of trade records inside a pull-to-refresh layout, backed by a shared
 * MainViewModel. Refresh and load-more gestures call getTradeList with the currency and type read
 * from the arguments. startObserve picks one of four LiveData streams by currency and type, and
 * every result goes through result. On a refresh the adapter's list is replaced, and on load-more
 * it is appended. Error and retry rows call initData to start the refresh again.
 */
package com.cyverio.dfen.mine.ui.wallet

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import refresh.updateRefreshState
import android.view.View
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import app.points.store.PointsRecordItem as PointsDetailsBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PointDetails
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.retrofit.base.BaseUIModel
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class TradeListFragment : BaseVMFragment<MainViewModel, ListMorePaddingTb10Binding>() {

    /**
     * Both fields are filled in initView from the arguments and then select the view model call
     * and the observed stream.
     */
    private var currency = 0
    private var type = 0

    lateinit var mAdapter: MultiTypeAdapter

    /**
     * True only for type 2, and passed to every PointsDetailsBinder this fragment creates.
     */
    fun isAdd() = type == 2

    /**
     * Only error and retry placeholder rows respond; clicks on any other binder are ignored.
     */
    fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorBinder, is RetryBinder -> {
                initData()
            }
        }
    }

    /**
     * Null models are ignored. The refresh layout's handleResult runs before the list is updated.
     */
    private fun result(model: BaseUIModel<BizResult<PointDetails>>?) {
        model?.let {
            mBinding?.smartRefreshLayout?.apply { updateRefreshState(model) }
            // The first two callbacks each reset the list to a single empty placeholder, but only
            // on a refresh.
            model.success?.fetchData({
                if (model.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                }
            }, {
                if (model.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                }
            }) { details ->
                val list = mutableListOf<MultiTypeBinder<*>>()
                // A refresh with no rows gets an empty placeholder, so the list is never left
                // blank.
                if (model.isRefresh) {
                    if (details.rows.isNullOrEmpty()) {
                        list.add(EmptyBinder())
                    }
                }
                details.rows?.forEach {
                    list.add(PointsDetailsBinder(it, isAdd()))
                }
                if (model.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(list)
                } else {
                    // Load-more rows are appended after a 390 ms delay posted on the refresh
                    // layout.
                    mBinding?.smartRefreshLayout?.apply {
                        postDelayed({
                            mAdapter.notifyAdapterAdded(list)
                        }, 390)
                    }
                }
            }
            if (model.isRefresh && model.isEmpty) {
                mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
            }
            // On a refresh these checks run in order and each replaces the whole list, so when
            // several apply the last one shown wins.
            if (model.error != null && model.isRefresh) {
                mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
            }
            if (model.netError != null && model.isRefresh) {
                mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
            }
        }
    }

    override fun initData() {
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        // When the fragment has no arguments, both values default to 1.
        currency = arguments?.getInt("currency") ?: 1
        type = arguments?.getInt("type") ?: 1

        mBinding?.apply {
            mAdapter = recyclerView.createMultiTypeAdapter().apply {
                setOnClickListener { view, binder ->
                    onBinderClick(view, binder)
                }
            }
            smartRefreshLayout.apply {
                setOnRefreshListener {
                    mViewModel?.getTradeList(currency = currency, type = type)
                }
                setOnLoadMoreListener {
                    mViewModel?.getTradeList(false, currency, type)
                }
            }
        }
    }

    /**
     * Reads currency and type, so initView must have set them first. Currency 2 with type 2 uses
     * stream 4, currency 2 with any other type uses stream 3, any other currency with type 2 uses
     * stream 2, and anything else uses stream 1.
     */
    override fun startObserve() {
        if (currency == 2) {
            if (type == 2) {
                mViewModel?.tradeListUIState4?.observe(viewLifecycleOwner) { model ->
                    result(model)
                }
            } else {
                mViewModel?.tradeListUIState3?.observe(viewLifecycleOwner) { model ->
                    result(model)
                }
            }
        } else {
            if (type == 2) {
                mViewModel?.tradeListUIState2?.observe(viewLifecycleOwner) { model ->
                    result(model)
                }
            } else {
                mViewModel?.tradeListUIState1?.observe(viewLifecycleOwner) { model ->
                    result(model)
                }
            }
        }
    }

}
