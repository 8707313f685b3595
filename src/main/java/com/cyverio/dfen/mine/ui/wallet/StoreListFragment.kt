/*
 * Shows a paged, pull-to-refresh list of stored-value records, filtered by the "currency" and
 * "status" fragment arguments. initView reads those arguments and wires refresh and load-more to
 * getPledgeListV2. startObserve uses the same currency and status to pick one of eight view-model
 * streams, and each emission goes to result. result turns it into item binders or into an empty,
 * error or retry placeholder. Bus events only set needRefresh; the actual reload waits until show
 * runs from onResume.
 */
package com.cyverio.dfen.mine.ui.wallet

import refresh.updateRefreshState
import android.view.View
import com.cyverio.dfen.bus.EventDFENSate
import com.cyverio.dfen.bus.EventDFSate
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.mine.ui.wallet.binder.DiamondStoreItemBinder
import com.cyverio.dfen.mine.ui.wallet.binder.PointsStoreItemBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.StoredValue
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.retrofit.base.BaseUIModel
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

class StoreListFragment : BaseVMFragment<MainViewModel, ListMorePaddingTb10Binding>() {
    lateinit var mAdapter: MultiTypeAdapter
    private var currency: Int = 0
    private var status: Int = 0
    /**
     * Set by either bus event and cleared in show, so a change seen while the fragment is in the
     * background causes one reload when it is resumed.
     */
    private var needRefresh: Boolean = false

    private fun eventObserve() {
        LiveEventBusManager.getInstance().observe(EventDFENSate::class.java, this) {
            needRefresh = true
        }
        LiveEventBusManager.getInstance().observe(EventDFSate::class.java, this) {
            needRefresh = true
        }
    }

    /**
     * Currency 2 selects diamond item binders; any other value, including the fallback 1 or a
     * missing key's 0, gets points binders.
     */
    fun isDF() = currency == 2

    /**
     * Only placeholder rows react to taps; item binders fall through the when and do nothing here.
     */
    fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorBinder, is RetryBinder -> {
                // initData calls autoRefresh, which fires the refresh listener and requests the
                // first page again.
                initData()
            }
        }
    }

    /**
     * RefreshHelper.finish runs first so the spinner stops on every outcome. A refresh replaces
     * the whole adapter content, while a load-more appends to it. The checks after fetchData each
     * replace the content on refresh, so if several hold the last wins: a net error beats an
     * error, and an error beats an empty result.
     */
    private fun result(model: BaseUIModel<BizResult<StoredValue>>?) {
        if (model == null) return
        mBinding?.smartRefreshLayout?.let {
            it.updateRefreshState(model)
        }
        model.success?.fetchData(
            onFailure = {
                if (model.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(
                        listOf(
                            EmptyBinder()
                        )
                    )
                }
            },
            onEmpty = {
                if (model.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(
                        listOf(
                            EmptyBinder()
                        )
                    )
                }
            },
            success = {
                val data = arrayListOf<MultiTypeBinder<*>>()
                if (model.isRefresh) {
                    // Only the first page shows EmptyBinder for no rows; an empty later page
                    // appends nothing.
                    if (it.list?.rows.isNullOrEmpty()) {
                        data.add(EmptyBinder())
                    }
                }
                it.list?.rows?.forEach {
                    if (isDF()) {
                        data.add(DiamondStoreItemBinder(it))
                    } else {
                        data.add(PointsStoreItemBinder(it))
                    }
                }
                if (model.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(data)
                } else {
                    // Append the next page after a short delay
                    mBinding?.smartRefreshLayout?.postDelayed({
                        mAdapter.notifyAdapterAdded(data)
                    }, 390)
                }
            })

        // Runs after fetchData, so on an empty refresh it can overwrite whatever the success
        // branch put in the adapter.
        if (model.isRefresh && model.isEmpty) {
            mAdapter.notifyAdapterDataSetChanged(
                listOf(
                    EmptyBinder()
                )
            )
        }
        if (model.error != null && model.isRefresh) {
            mAdapter.notifyAdapterDataSetChanged(
                listOf(
                    ErrorBinder()
                )
            )
        }
        if (model.netError != null && model.isRefresh) {
            mAdapter.notifyAdapterDataSetChanged(
                listOf(
                    RetryBinder()
                )
            )
        }
    }

    override fun initData() {
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        // Bundle.getInt returns 0 for a missing key, so the fallbacks only apply when the
        // arguments bundle itself is null.
        currency = arguments?.getInt("currency") ?: 1
        status = arguments?.getInt("status") ?: 0

        mBinding?.run {
            mAdapter = recyclerView.createMultiTypeAdapter()

            mAdapter.setOnClickListener(::onBinderClick)

            smartRefreshLayout.run {
                setOnRefreshListener {
                    // First argument keeps its default value
                    mViewModel?.getPledgeListV2(currency = currency, status = status)
                }
                setOnLoadMoreListener {
                    // Passes false as the first argument, where the refresh listener keeps that
                    // argument's default.
                    mViewModel?.getPledgeListV2(false, currency, status)
                }
            }
        }
    }

    override fun onRefresh(anyEvent: Any?) {
        super.onRefresh(anyEvent)
    }

    override fun onResume() {
        super.onResume()
        show()
    }

    /**
     * The flag is cleared before autoRefresh, so a second resume without a new bus event does not
     * reload again.
     */
    override fun show() {
        if (needRefresh) {
            needRefresh = false
            mBinding?.smartRefreshLayout?.autoRefresh()
        }
    }

    /**
     * eventObserve registers with this fragment as owner, so the bus callbacks follow its
     * lifecycle.
     */
    override fun startObserve() {
        eventObserve()
        // Each currency and status pair listens to its own stream. For example, currency 2 with
        // status 3 observes pledgeListV2DFUIState4, and status 0 or any value outside 1 to 3 falls
        // to the State1 stream.
        if (currency == 2) {
            when (status) {
                1 -> {
                    mViewModel?.pledgeListV2DFUIState2?.observe(this) {
                        result(it)
                    }
                }
                2 -> {
                    mViewModel?.pledgeListV2DFUIState3?.observe(this) {
                        result(it)
                    }
                }
                3 -> {
                    mViewModel?.pledgeListV2DFUIState4?.observe(this) {
                        result(it)
                    }
                }
                else -> {
                    mViewModel?.pledgeListV2DFUIState1?.observe(this) {
                        result(it)
                    }
                }
            }
        } else {
            // Mirrors the branch above with the DFEN streams for every currency other than 2.
            when (status) {
                1 -> {
                    mViewModel?.pledgeListV2DFENUIState2?.observe(this) {
                        result(it)
                    }
                }
                2 -> {
                    mViewModel?.pledgeListV2DFENUIState3?.observe(this) {
                        result(it)
                    }
                }
                3 -> {
                    mViewModel?.pledgeListV2DFENUIState4?.observe(this) {
                        result(it)
                    }
                }
                else -> {
                    mViewModel?.pledgeListV2DFENUIState1?.observe(this) {
                        result(it)
                    }
                }
            }
        }
    }
}
