/*
 * Shows the recommended feed in a list under a pull-to-refresh layout, pushed below the status bar
 * and a 44dp bar. Refresh and load-more gestures call the view model, and recommendUIState drives
 * the list. A refresh result replaces the items, and a load-more result is appended after a short
 * delay. On refresh, an empty, error or network-error state replaces the list with a single
 * placeholder binder. Tapping the error or retry placeholder reloads, tip placeholders open system
 * settings, and a login event or onRefresh also reloads.
 */
package com.cyverio.dfen.home.recommend

import app.util2.AppUtilsKt
import refresh.updateRefreshState
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.cyverio.dfen.bus.EventLoginSate
import com.cyverio.dfen.databinding.ListStaggeredMoreBinding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import app.feed.NeedLocationItem as TipBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

class HomeFeedRecommendFragment: BaseVMFragment<MainViewModel, ListStaggeredMoreBinding>() {

    private var dictData: DictData? = null
    private var type: String? = null
    /**
     * Assigned in initView. The observer and onBinderClick use it, so initView must run before
     * them.
     */
    private lateinit var mAdapter: MultiTypeAdapter
    private var isSettingLocationService = true
    private var isSettingPermission = true

    override fun initView() {
        setDictData(arguments?.get("categoryType") as? DictData)
        mBinding?.apply {
            //状态栏高度，取不到时通过反射读取
            var statusBarHeight = Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            )
            // If the public dimension lookup gives zero or less, the internal dimen class is read
            // by reflection. Any failure there leaves the height at 0, so the margin becomes just
            // the 44dp bar.
            if (statusBarHeight <= 0) {
                statusBarHeight = try {
                    val dimenClass = Class.forName("com.android.internal.R\$dimen")
                    val dimen = dimenClass.newInstance()
                    val resId = dimenClass.getField("status_bar_height").get(dimen).toString().toInt()
                    Resources.getSystem().getDimensionPixelSize(resId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
            val params = smartRefreshLayout.layoutParams as? ViewGroup.MarginLayoutParams
            // At density 3.0 with a 72px status bar, the top margin is 132 + 72 = 204px.
            params?.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                44f,
                Resources.getSystem().displayMetrics
            ).toInt() + statusBarHeight
            smartRefreshLayout.layoutParams = params
            mAdapter = recyclerView.createMultiTypeAdapter().apply {
                setOnClickListener { view, binder ->
                    onBinderClick(view, binder)
                }
            }
            smartRefreshLayout.apply {
                // Both listeners request data only while the fragment is attached to an activity.
                setOnRefreshListener {
                    activity?.let {
                        mViewModel?.getRecommend(activity = it)
                    }
                }
                setOnLoadMoreListener {
                    activity?.let {
                        mViewModel?.getRecommendMore(it)
                    }
                }
            }
        }
    }

    internal fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when(binder) {
            is ErrorBinder, is RetryBinder -> {
                initData()
            }
            is TipBinder -> {
                mBinding?.smartRefreshLayout?.setEnableRefresh(true)
                // Type 0 opens location settings and type 1 opens permission settings. Any other
                // type only re-enables refresh.
                when(binder.type) {
                    0 -> {
                        AppUtilsKt.openLocationSettingsFromFragment(this@HomeFeedRecommendFragment)
                        isSettingLocationService = true
                    }
                    1 -> {
                        AppUtilsKt.openAppSettings(this@HomeFeedRecommendFragment)
                        isSettingPermission = true
                    }
                }
            }
        }
    }

    override fun initData() {
        mBinding?.apply {
            // autoRefresh fires the refresh listener, so every reload goes through getRecommend.
            smartRefreshLayout.autoRefresh()
        }
    }

    override fun startObserve() {
        eventObserve()
        mViewModel?.apply {
            recommendUIState?.observe(this@HomeFeedRecommendFragment) { state ->
                state?.let { uiState ->
                    mBinding?.apply {
                        smartRefreshLayout?.let {
                            // The refresh or load-more indicator is updated from the state before
                            // any items are handled, whatever the outcome.
                            it.updateRefreshState(uiState)
                        }
                    }
                    uiState.success?.let {data ->
                        data.items?.let {
                            // A refresh replaces the adapter's items. A load-more appends them
                            // 390ms later, posted through the refresh layout.
                            if (uiState.isRefresh) {
                                mAdapter.notifyAdapterDataSetChanged(it)
                            } else {
                                mBinding?.smartRefreshLayout?.postDelayed(
                                    {
                                        mAdapter.notifyAdapterAdded(it)
                                    },
                                    390
                                )
                            }
                        }
                    }
                    // Placeholders replace the list only on refresh. Because the checks run in
                    // order, the last one that matches wins. A network error beats an error, and
                    // an error beats an empty result.
                    if (uiState.isRefresh){
                        if (uiState.isEmpty) mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                        if (uiState.error != null) mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                        if (uiState.netError != null) mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                    }

                }
            }
        }
    }

    override fun onRefresh(event: Any?) {
        super.onRefresh(event)
        initData()
    }

    private fun eventObserve() {
        LiveEventBusManager.getInstance().observe(EventLoginSate::class.java, this) {
            // Only a logged-in state reloads the feed; other login events are ignored.
            if (it.isLogin)
                initData()
        }
    }

    private fun setDictData(dictData: DictData?) {
        this.dictData = dictData
        // type mirrors the category's dictValue and stays null when no DictData argument was
        // passed.
        type = dictData?.dictValue
    }

}
