/*
 * Full-screen dialog that lists points of interest near the last known location and passes the
 * tapped one to `action` before closing. Each onResume runs launch, which checks the location
 * service and permission. On failure it shows a tip row, and tapping the tip opens system settings
 * and sets a flag so the next resume tries again. On success it triggers the refresh layout, whose
 * listener locates and starts an asynchronous POI search. The result comes back in onPoiSearched,
 * which fills the adapter only if the result belongs to the latest `query`.
 */
package com.cyverio.dfen.dialog.city

import app.util2.AppUtilsKt
import android.graphics.Color
import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import android.view.View
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ListMoreBinding
import com.cyverio.dfen.home.binder.EmptyStateBinder
import app.feed.NeedLocationItem as TipBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.core.ITitleBar
import app.dialog2.Direction
import app.dialog2.UiMode
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.location.globalLatitude
import com.kotlin.android.location.globalLongitude
import com.kotlin.android.location.startLocationWithPermission
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import poi.SearchLocationItem
import app.annotation.DialogTag
import app.util2.showToast

/**
 *
 * @desc:地址选择弹窗
 *
 */
@DialogTag(tag = "tag_dialog_select_location_dialog")
class SelectLocationDialog : BaseVMDialogFragment<MainViewModel, ListMoreBinding>(),
    PoiSearch.OnPoiSearchListener {

    /**
     * Assigned in initView; launch, the click handler and the search callback all use it, so
     * initView must run before onResume.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    //监听
    var action: ((PoiItem) -> Unit)? = null

    // 查询
    private var query: PoiSearch.Query? = null

    // 是否设置了定位服务
    private var isSettingLocationService = true

    // 是否设置了定位权限
    private var isSettingPermission = true

    override fun initEnv() {
        setDialogStyle(DialogStyle.FULL)
        setAnimation(com.hyphenate.easeui.R.style.RightDialogAnimation)
        setImmersive {
            immersive().setStatusBarColor(Color.TRANSPARENT).setLightStatusBar(true)
        }
    }

    override fun initTitleBar(): ITitleBar? {
        // 2131100618: title bar background color resource
        return DialogHost.create(this, UiMode.STANDARD_STATUS_BAR)
            .setBackgroundColorRes(2131100618).setDirection(Direction.NORMAL)
            .setTitle("选择位置")
            .back { dismiss() }
    }

    override fun initView() {
        mBinding?.apply {
            root.setBackgroundResource(R.drawable.bg_round_top_10)
            // Adds 10dp of top and bottom padding converted to pixels with the system display
            // metrics; at density 3 each side gets 30px.
            recyclerView.setPadding(
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
            mAdapter = recyclerView.createMultiTypeAdapter()
            mAdapter.setOnClickListener { view, binder ->
                onBinderClick(view, binder)
            }
            smartRefreshLayout.apply {
                // Results come as one page, so pulling up for more is turned off.
                setEnableLoadMore(false)
                setOnRefreshListener {
                    // A pull-down locates again; if permission is denied, only the refresh
                    // animation is ended, otherwise searchPOI runs with no keyword.
                    startLocationWithPermission(onDenied = {
                        finishRefresh()
                    }) {
                        searchPOI()
                    }
                }
            }
        }
    }

    override fun initData() {}

    override fun startObserve() {}

    override fun onResume() {
        super.onResume()
        e("onResume")
        // Runs on every resume so that returning from a settings screen re-checks the location
        // service and permission.
        launch()
    }

    private fun launch() {
        if (AppUtilsKt.isGpsEnabled()) {
            // Both flags start true, so the first resume proceeds; clearing them stops later
            // resumes from locating again until a tip tap sets one back to true.
            if (isSettingLocationService || isSettingPermission) {
                isSettingLocationService = false
                isSettingPermission = false
                // When permission is refused, the list is replaced by a type-1 tip and
                // pull-to-refresh is disabled, so tapping the tip is the only way to retry.
                startLocationWithPermission(onDenied = {
                    e("location permission denied")
                    mAdapter.notifyAdapterDataSetChanged(
                        listOf(
                            TipBinder(
                                1,
                                "需开启定位权限我们才能为为您提供更精准的服务哦"
                            )
                        )
                    )
                    mBinding?.smartRefreshLayout?.setEnableRefresh(false)
                }) {
                    // autoRefresh fires the refresh listener set in initView, which performs the
                    // location and the search.
                    mBinding?.smartRefreshLayout?.autoRefresh()
                }
            }
        } else {
            // With the location service off, a type-0 tip is shown whatever the flags hold, and
            // refresh is disabled.
            mAdapter.notifyAdapterDataSetChanged(listOf(TipBinder(0, "需开启定位服务")))
            mBinding?.smartRefreshLayout?.setEnableRefresh(false)
        }
    }

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        // Only result rows and tip rows react to taps; the empty state row does nothing.
        when (binder) {
            is SearchLocationItem -> {
                action?.invoke(binder.poiItem)
                dismiss()
            }
            is TipBinder -> {
                // Re-enables the refresh that launch disabled, so the user can pull again after
                // coming back from settings.
                mBinding?.smartRefreshLayout?.setEnableRefresh(true)
                // Type 0 comes from the service-off tip and type 1 from the permission tip,
                // matching the values built in launch.
                when (binder.type) {
                    0 -> {
                        AppUtilsKt.openLocationSettingsFromFragment(this)
                        isSettingLocationService = true
                    }
                    1 -> {
                        AppUtilsKt.openAppSettings(this)
                        isSettingPermission = true
                    }
                }
            }
        }
    }

    /**
     * 开始进行poi搜索
     */
    private fun searchPOI(keyword: String? = null) {
        // The keyword is null, four POI categories are joined by commas and the city is empty; the
        // search area comes from the bound set below.
        query = PoiSearch.Query(
            null,
            "商务住宅,风景名胜,生活服务,餐饮服务", ""
        ).apply {
            // Only the first page of up to 40 items is requested, which matches the disabled
            // load-more.
            pageSize = 40
            pageNum = 1
        }
        // A new searcher is built for each call, and `query` keeps the latest request so that the
        // callback can match results to it.
        PoiSearch(context, query).apply {
            setOnPoiSearchListener(this@SelectLocationDialog)
            // The search is centred on the coordinates held by the location module at the time of
            // the call.
            bound = PoiSearch.SearchBound(
                LatLonPoint(globalLatitude, globalLongitude),
                -1, false
            )
            // The call returns at once; the result arrives in onPoiSearched on this dialog.
            searchPOIAsyn()
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {}

    override fun onPoiSearched(poiResult: PoiResult?, code: Int) {
        // Ends the refresh animation on every outcome and marks that there is no more data.
        mBinding?.smartRefreshLayout?.finishRefreshWithNoMoreData()
        // Only code 1000 is treated as success; any other code is logged and the empty state is
        // shown.
        if (code == 1000) {
            if (poiResult != null && poiResult.query != null) {
                // A result from a search that a newer searchPOI call has replaced fails this check
                // and leaves the list unchanged.
                if (poiResult.query == query) {
                    val pois = poiResult.pois
                    val suggestionCities = poiResult.searchSuggestionCitys
                    // Matching POIs replace the whole list; when there are none, suggested cities
                    // are tried, and then the empty state.
                    if (!pois.isEmpty()) {
                        mAdapter.notifyAdapterDataSetChanged(
                            ArrayList<SearchLocationItem>().apply {
                                pois.forEach {
                                    add(SearchLocationItem(it))
                                }
                            }
                        )
                    } else if (suggestionCities.isNotEmpty()) {
                        // Suggested cities are only written to the log; the list on screen stays
                        // as it was.
                        showSuggestCity(suggestionCities)
                    } else {
                        showToast("对不起，没有搜索到相关数据！")
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
                    }
                }
            } else {
                // A null result or a result without a query is treated the same as an empty
                // search.
                showToast("对不起，没有搜索到相关数据！")
                mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
            }
        } else {
            e("onPoiSearched $code")
            mAdapter.notifyAdapterDataSetChanged(listOf(EmptyStateBinder()))
        }
    }

    /**
     * POI搜索 显示推荐城市方法
     */
    private fun showSuggestCity(listCities: List<SuggestionCity>) {
        // Appends each city's name, area code and adcode one after another under a single header
        // and writes them all as one log line.
        val infomation = StringBuffer("推荐城市\n")
        listCities.forEach {
            infomation.append("城市名称:").append(it.cityName)
                .append(" 城市区号:").append(it.cityCode)
                .append(" 城市编码:").append(it.adCode)
        }
        Log.i("ALocation", infomation.toString())
    }
}
