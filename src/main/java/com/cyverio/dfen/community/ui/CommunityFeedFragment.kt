/*
 * Shows a paged community feed for one category, loading pages through the shared view model and
 * showing them as binders in a multi-type list inside a refresh layout. initView reads the
 * category argument and wires the refresh and load-more listeners. initData starts an automatic
 * refresh, which fires the refresh listener. startObserve draws each UI state the view model
 * publishes. A login event, or a tap on the error or retry row, calls initData again to reload
 * from the first page.
 */
package com.cyverio.dfen.community.ui

import refresh.updateRefreshState
import android.view.View
import com.cyverio.dfen.bus.EventLoginSate
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.FeedBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class CommunityFeedFragment : BaseVMFragment<MainViewModel, ListMorePaddingTb10Binding>() {

    /**
     * Assigned in initView only when the binding exists, and the state observer relies on it, so
     * initView must run before any state arrives.
     */
    private lateinit var mAdapter: MultiTypeAdapter
    private var dictData: DictData? = null
    /**
     * Set only by setDictData. While it is null, both listeners skip the request, so refreshing
     * loads nothing.
     */
    private var type: String? = null                // 分类类型

    /** ==============================================================================
     *  init
     *  ============================================================================== */

    override fun initData() {
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {

        // get params
        setDictData(arguments?.get("categoryType") as? DictData)

        mBinding?.let {
            mAdapter = createMultiTypeAdapter(it.recyclerView)
            mAdapter.setOnClickListener { view, binder ->
                onBinderClick(view, binder)
            }
            it.smartRefreshLayout.apply {
                setOnRefreshListener {
                    // the first argument keeps its default value on refresh
                    type?.let { t ->
                        mViewModel?.getCommunityList(type = t.toInt(), userId = UserManager.instance.userId, keyword = "")
                    }
                }
                // Passes false as the first argument where refresh keeps the default, and sends an
                // empty keyword like refresh does.
                setOnLoadMoreListener {
                    type?.let { t ->
                        mViewModel?.getCommunityList(false, t.toInt(), UserManager.instance.userId,"")
                    }
                }
            }
        }
    }

    override fun startObserve() {
        eventObserve()
        mViewModel?.communityListUIState?.observe(this, { uiState ->
            uiState?.let {

                // smartRefreshLayout
                mBinding?.smartRefreshLayout?.let { refresh ->
                    refresh.updateRefreshState(uiState)
                }

                // Inside fetchData the receiver is the page's item list. An item gets a FeedBinder
                // only while the fragment is attached to an activity; otherwise it is dropped.
                uiState.success?.fetchData {
                    val binders = ArrayList<FeedBinder>()
                    it.forEach {

                        activity?.let { activity ->
                            binders.add(FeedBinder(it, activity, showDelete = it.isSelf))
                        }
                    }
                    // A refresh replaces the whole list. A load-more page is appended after a 390
                    // ms delay posted on the refresh layout.
                    if (uiState.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(binders)
                    } else {
                        mBinding?.smartRefreshLayout?.postDelayed({
                            mAdapter.notifyAdapterAdded(binders)
                        }, 390L)
                    }
                }

                // These checks are independent and run in order. On a refresh that has both error
                // and netError set, the RetryBinder list replaces the ErrorBinder list, so only
                // the retry row shows.
                if (uiState.isRefresh && uiState.isEmpty) {
                    val binders = ArrayList<MultiTypeBinder<*>>()
                    binders.add(EmptyBinder())
                    mAdapter.notifyAdapterDataSetChanged(binders)
                }

                if (uiState.error != null && uiState.isRefresh) {
                    val binders = ArrayList<MultiTypeBinder<*>>()
                    binders.add(ErrorBinder())
                    mAdapter.notifyAdapterDataSetChanged(binders)
                }

                if (uiState.netError != null && uiState.isRefresh) {
                    val binders = ArrayList<MultiTypeBinder<*>>()
                    binders.add(RetryBinder())
                    mAdapter.notifyAdapterDataSetChanged(binders)
                }
            }
        })
    }

    /**
     * Subscribes with this fragment as owner. Any event reporting a login triggers a fresh load.
     */
    private fun eventObserve() {
        // 登录
        LiveEventBusManager.getInstance().observe(EventLoginSate::class.java, this) { event ->
            if (event.isLogin) {
                initData()
            }
        }
    }

    /**
     * Only the error and retry rows react. Taps on any other binder, and the clicked view, are
     * ignored.
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        if (binder is ErrorBinder) {
            initData()
        } else if (binder is RetryBinder) {
            initData()
        }
    }

    /** ==============================================================================
     *  data set
     *  ============================================================================== */

    private fun setDictData(data: DictData?) {
        // Keeps dictData and type in step, so type is always the current category's dictValue, or
        // null.
        dictData = data
        type = dictData?.dictValue
    }

}
