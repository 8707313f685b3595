/*
 * Shows one category of the home feed, chosen by the DictData passed in as "categoryType", as a
 * pull-to-refresh list with a banner header above the articles. A refresh first requests the
 * banner. When the banner arrives, the adapter is reset to just the header and the article list
 * for the same category is requested. Later pages are appended below it. The nearby category ("1")
 * also needs a location fix, and shows tip rows when the location service or the permission is
 * missing. The field type is read in several places: it chooses which view-model requests are made
 * and which LiveData is observed, so it must be set before startObserve runs.
 */
package com.cyverio.dfen.home.recommend

import app.util2.AppUtilsKt
import app.util2.showFragmentToast
import refresh.updateRefreshState
import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.cyverio.dfen.bus.EventLoginSate
import com.cyverio.dfen.databinding.ListMoreBinding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.FeedNightBinder
import app.feed.BannerHeaderItem as HomeHeaderBinder
import com.cyverio.dfen.home.binder.RetryBinder
import app.feed.NeedLocationItem as TipBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.common.Banner
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.location.globalLatitude
import com.kotlin.android.location.globalLongitude
import com.kotlin.android.location.isLocationSuccess
import com.kotlin.android.location.startLocationWithPermission
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

/**
 * Every list change goes through mAdapter: banner results replace the whole list, while feed
 * results append to it.
 */
class HomeFeedFragment : BaseVMFragment<MainViewModel, ListMoreBinding>() {

    /**
     * Created in initView from the binding's recyclerView, so methods that touch it must not run
     * before initView.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * The category's dictValue: "1" is nearby, "2" is follow, and any other value, including null,
     * falls to the recommend branches.
     */
    private var type: String? = null

    private var dictData: DictData? = null

    /**
     * Holds the last banner list delivered on success; nothing shown here reads it back.
     */
    private var bannerList: List<Banner>? = null

    /**
     * Both flags start true and are set to true again when a tip row opens the matching settings
     * screen.
     */
    private var isSettingLocationService = true
    private var isSettingPermission = true

    /**
     * Starts the refresh layout's own refresh, which calls the onRefresh listener set in initView
     * and so begins the banner-then-list load.
     */
    override fun initData() {
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    /**
     * Keeps dictData and type in step; a null argument leaves type null, which later selects the
     * recommend requests.
     */
    private fun setDictData(dictData: DictData?) {
        this.dictData = dictData
        type = dictData?.dictValue
    }

    @SuppressLint("PrivateResource")
    override fun initView() {
        // A missing argument or one of another class becomes null through the safe cast instead of
        // throwing.
        setDictData(arguments?.get("categoryType") as? DictData)

        mBinding.let { binding ->

            binding?.apply {
                (smartRefreshLayout.let { refreshLayout ->
                    val actionBarSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        44F,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                    // Looks up the platform's status bar height resource by name; the 44dp action
                    // bar height above is converted with the system display metrics, e.g. 132px at
                    // density 3.
                    val resourceId = Resources.getSystem().getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android"
                    )
                    var statusBar = Resources.getSystem().getDimensionPixelSize(resourceId)
                    // A non-positive size triggers a second attempt that reads the resource id by
                    // reflection from the internal dimen class.
                    if (statusBar <= 0) {
                        try {
                            val c = Class.forName("com.android.internal.R\$dimen")
                            val obj = c.newInstance()
                            val field = c.getField("status_bar_height")
                            // The field value is the resource id, turned into a String and then an
                            // Int so it can be passed to getDimensionPixelSize.
                            val x = field[obj].toString().toInt()
                            statusBar = Resources.getSystem().getDimensionPixelSize(x)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Any reflection failure leaves the margin with no status bar part.
                            statusBar = 0
                        }
                    }
                    // The list is pushed down by the action bar plus the status bar, e.g. 132 + 72
                    // = 204px.
                    val topMargin = actionBarSize + statusBar
                    (refreshLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        this.topMargin = topMargin
                    }.apply {
                        // Assigning layoutParams back to the view is what makes the changed top
                        // margin take effect.
                        refreshLayout.layoutParams = this
                    }
                })
                val mRecyclerView = recyclerView

                mAdapter = mRecyclerView.createMultiTypeAdapter()

                //recycler点击事件
                mAdapter.setOnClickListener { view, binder ->
                    onBinderClick(view, binder)
                }
                // Pull-to-refresh always starts with the banner; the list itself is only requested
                // once the banner succeeds.
                smartRefreshLayout.setOnRefreshListener {
                    refreshBanner()
                }

                // Load-more skips the banner and asks for the next page with isRefresh false.
                smartRefreshLayout.setOnLoadMoreListener {
                    refreshList(false)
                }
            }
        }
    }

    /**
     * 获取banner
     */
    private fun refreshBanner() {
        // Each category asks for its banner with its own second argument: "2" passes 2, "1" passes
        // 1 and anything else passes 3.
        when (type) {
            "2" -> {
                //关注的banner
                mViewModel?.getBanner(1, 2)
            }
            "1" -> {
                //附近的banner
                mViewModel?.getBanner(1, 1)
            }
            else -> {
                //推荐的banner
                mViewModel?.getBanner(1, 3)
            }
        }
    }

    /**
     * 获取列表
     */
    @SuppressLint("MissingPermission")
    private fun refreshList(isRefresh: Boolean = true) {
        // isRefresh tells the view model whether this is a first page or a following page, and the
        // UI state carries it back to the observers.
        when (type) {
            "2" -> {
                //关注的列表
                mViewModel?.getFollowArticleList(isRefresh)
            }
            "1" -> {
                //附近的列表
                if (isLocationSuccess) {
                    //如果定位成功
                    mViewModel?.getNativeArticleList(isRefresh, globalLongitude, globalLatitude)
                } else {
                    // Used when there is no location fix yet; it either shows a tip row or
                    // requests the location and then loads the nearby list.
                    launchNative(isRefresh)
                }
            }
            else -> {
                //推荐的列表
                mViewModel?.getRecommendArticleList(isRefresh)
            }
        }
    }

    /**
     * On both failure paths no list request is made, so refresh is turned off and finishRefresh
     * stops the pull indicator that would otherwise keep spinning.
     */
    private fun launchNative(isRefresh: Boolean) {
        when {
            // Type 0 on this TipBinder means the location service is off; onBinderClick uses it to
            // open the service settings.
            !AppUtilsKt.isGpsEnabled() -> {
                //需要开启定位服务
                mAdapter.notifyAdapterAdded(listOf(TipBinder(0, "需开启定位服务")))
                //设置recyclerView只能向上滚动，不能向下拉
                mBinding?.smartRefreshLayout?.setEnableRefresh(false)
                mBinding?.smartRefreshLayout?.finishRefresh()
            }
            else -> {
                // The list request only happens in onSuccess, using the coordinates available
                // after the fix; a failure shows TipBinder type 1 for the permission instead.
                startLocationWithPermission(
                    failure = {
                        e(it)
                        //需要开启定位权限
                        mAdapter.notifyAdapterAdded(
                            listOf(
                                TipBinder(
                                    1,
                                    "需开启定位权限我们才能为为您提供更精准的服务哦"
                                )
                            )
                        )
                        //设置recyclerView只能向上滚动，不能向下拉
                        mBinding?.smartRefreshLayout?.setEnableRefresh(false)
                        mBinding?.smartRefreshLayout?.finishRefresh()
                    },
                    success = {
                        mViewModel?.getNativeArticleList(isRefresh, globalLongitude, globalLatitude)
                    }
                )
            }
        }
    }

    /**
     * event事件观察者
     */
    private fun eventObserve() {
        // Only a change to logged in reloads the feed; a logout event is ignored.
        LiveEventBusManager.getInstance().observe(EventLoginSate::class.java, this) {
            if (it.isLogin) {
                initData()
            }
        }
    }

    /**
     * 通过type来观察列表
     */
    private fun observeByType() {
        // Registers one observer only, picked by type at call time, so a type that changes later
        // is not followed by the observers.
        when (type) {
            "2" -> {
                // The three branches differ only in which LiveData they observe; the handling
                // below is the same in each.
                mViewModel?.followArticleListUIState?.observe(this) { uiState ->
                    uiState?.let {
                        // The refresh layout gets every UI state first, whatever the outcome.
                        mBinding?.smartRefreshLayout?.let { refreshLayout ->
                            refreshLayout.updateRefreshState(it)
                        }
                        // The first two callbacks add an EmptyBinder only for a first page; for a
                        // later page they add nothing.
                        it.success?.fetchData(
                            {
                                if (uiState.isRefresh) {
                                    //如果是刷新UI
                                    mAdapter.notifyAdapterAdded(listOf(EmptyBinder()))
                                }
                            },
                            {
                                if (uiState.isRefresh) {
                                    //如果是刷新UI
                                    mAdapter.notifyAdapterAdded(listOf(EmptyBinder()))
                                }
                            },
                            {
                                // Articles become FeedNightBinder rows bound to the hosting
                                // activity; when the fragment has no activity every article is
                                // skipped and the list stays empty.
                                val list = mutableListOf<MultiTypeBinder<*>>()
                                it.forEach { article ->
                                    activity?.let {
                                        list.add(FeedNightBinder(article, it))
                                    }
                                }
                                // A first page is appended at once under the banner header that
                                // the banner observer just set.
                                if (uiState.isRefresh) {
                                    //刷新UI
                                    mAdapter.notifyAdapterAdded(list)
                                } else {
                                    //加载更多UI
                                    mBinding?.smartRefreshLayout?.postDelayed({
                                        // Later pages are appended after a 390 ms delay on the
                                        // refresh layout's handler, not at once.
                                        mAdapter.notifyAdapterAdded(list)
                                    }, 390)
                                }
                            }
                        )
                        // These rows are appended, not set, so on a failed first page they appear
                        // under the banner header instead of replacing it.
                        if (uiState.isRefresh && uiState.isEmpty) {
                            //空页面
                            mAdapter.notifyAdapterAdded(listOf(EmptyBinder()))
                        }
                        uiState.error?.let {
                            if (uiState.isRefresh) {
                                mAdapter.notifyAdapterAdded(listOf(ErrorBinder()))
                            }
                        }
                        uiState.netError?.let {
                            if (uiState.isRefresh) {
                                mAdapter.notifyAdapterAdded(listOf(RetryBinder()))
                            }
                        }
                    }
                }
            }
            "1" -> {
                // Same handling as the follow branch, applied to the nearby list state.
                mViewModel?.nativeArticleListUIState?.observe(this) { uiState ->
                    uiState?.let {
                        mBinding?.smartRefreshLayout?.let { refreshLayout ->
                            refreshLayout.updateRefreshState(it)
                        }
                        it.success?.fetchData(
                            {
                                if (uiState.isRefresh) {
                                    //如果是刷新UI
                                    mAdapter.notifyAdapterAdded(listOf(EmptyBinder()))
                                }
                            },
                            {
                                if (uiState.isRefresh) {
                                    //如果是刷新UI
                                    mAdapter.notifyAdapterAdded(listOf(EmptyBinder()))
                                }
                            },
                            {
                                val list = mutableListOf<MultiTypeBinder<*>>()
                                it.forEach { article ->
                                    activity?.let {
                                        list.add(FeedNightBinder(article, it))
                                    }
                                }
                                if (uiState.isRefresh) {
                                    //刷新UI
                                    mAdapter.notifyAdapterAdded(list)
                                } else {
                                    //加载更多UI
                                    mBinding?.smartRefreshLayout?.postDelayed({
                                        mAdapter.notifyAdapterAdded(list)
                                    }, 390)
                                }
                            }
                        )
                        if (uiState.isRefresh && uiState.isEmpty) {
                            //空页面
                            mAdapter.notifyAdapterAdded(listOf(EmptyBinder()))
                        }
                        uiState.error?.let {
                            if (uiState.isRefresh) {
                                mAdapter.notifyAdapterAdded(listOf(ErrorBinder()))
                            }
                        }
                        uiState.netError?.let {
                            if (uiState.isRefresh) {
                                mAdapter.notifyAdapterAdded(listOf(RetryBinder()))
                            }
                        }
                    }
                }
            }
            else -> {
                // Same handling again for the recommend list, which also covers a null or unknown
                // type.
                mViewModel?.recommendArticleListUIState?.observe(this) { uiState ->
                    uiState?.let {
                        mBinding?.smartRefreshLayout?.let { refreshLayout ->
                            refreshLayout.updateRefreshState(it)
                        }
                        it.success?.fetchData(
                            {
                                if (uiState.isRefresh) {
                                    //如果是刷新UI
                                    mAdapter.notifyAdapterAdded(listOf(EmptyBinder()))
                                }
                            },
                            {
                                if (uiState.isRefresh) {
                                    //如果是刷新UI
                                    mAdapter.notifyAdapterAdded(listOf(EmptyBinder()))
                                }
                            },
                            {
                                val list = mutableListOf<MultiTypeBinder<*>>()
                                it.forEach { article ->
                                    activity?.let {
                                        list.add(FeedNightBinder(article, it))
                                    }
                                }
                                if (uiState.isRefresh) {
                                    //刷新UI
                                    mAdapter.notifyAdapterAdded(list)
                                } else {
                                    //加载更多UI
                                    mBinding?.smartRefreshLayout?.postDelayed({
                                        mAdapter.notifyAdapterAdded(list)
                                    }, 390)
                                }
                            }
                        )
                        if (uiState.isRefresh && uiState.isEmpty) {
                            //空页面
                            mAdapter.notifyAdapterAdded(listOf(EmptyBinder()))
                        }
                        uiState.error?.let {
                            if (uiState.isRefresh) {
                                mAdapter.notifyAdapterAdded(listOf(ErrorBinder()))
                            }
                        }
                        uiState.netError?.let {
                            if (uiState.isRefresh) {
                                mAdapter.notifyAdapterAdded(listOf(RetryBinder()))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only tip, error and retry rows react to clicks here; clicks on other rows do nothing.
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is TipBinder -> {
                //设置recyclerView能向上滚动，能向下拉
                mBinding?.smartRefreshLayout?.setEnableRefresh(true)
                // The tip type says which settings screen to open: 1 for the app's location
                // permission, 0 for the location service.
                when (binder.type) {
                    1 -> {
                        //开启定位权限
                        AppUtilsKt.openAppSettings(this)
                        isSettingPermission = true
                    }
                    0 -> {
                        //开启定位服务
                        AppUtilsKt.openLocationSettingsFromFragment(this)
                        isSettingLocationService = true
                    }
                    else -> {

                    }
                }
            }
            is ErrorBinder, is RetryBinder -> {
                // Error and retry rows restart the whole load, banner included, through the
                // refresh layout.
                initData()
            }
            else -> {

            }
        }
    }

    /**
     * Any refresh request passed to this fragment leads to the same full reload as initData.
     */
    override fun onRefresh(data: Any?) {
        super.onRefresh(data)
        initData()
    }

    /**
     * Sets up the login listener, the banner observer and the list observer for the current type.
     */
    override fun startObserve() {
        eventObserve()
        // Banner outcomes use notifyAdapterDataSetChanged, so each one clears whatever rows the
        // adapter held before.
        mViewModel?.bannerUIState?.observe(this) { uiState ->
            uiState?.let {
                it.success?.let { result ->
                    result.fetchData(
                        {
                            // The first callback shows the result's bizMsg as a toast and settles
                            // the refresh layout, and no list request follows.
                            showFragmentToast(
                                this,
                                result.bizMsg
                            )
                            mBinding?.smartRefreshLayout?.let {
                                it.updateRefreshState(uiState)
                            }
                        },
                        {
                            // No banners for this category: the list loads without a header row.
                            mAdapter.notifyAdapterDataSetChanged(listOf())
                            refreshList()
                            mBinding?.smartRefreshLayout?.let {
                                it.updateRefreshState(uiState)
                            }
                        },
                        {
                            // The third callback does not call handleState; the refresh layout is
                            // settled later by the list observer when the feed state arrives.
                            bannerList = it
                            // The header's flag is true only when type is exactly "3", not for a
                            // null or other value, even though both share the recommend requests.
                            mAdapter.notifyAdapterDataSetChanged(listOf(HomeHeaderBinder(it, type == "3")))
                            //刷新Feed流数据
                            refreshList()
                        }
                    )
                }
                // Empty, error and network-error banner states on a refresh replace the list with
                // one status row and never load the feed.
                if (uiState.isRefresh && uiState.isEmpty) {
                    //空页面
                    mBinding?.smartRefreshLayout?.let { it.updateRefreshState(uiState) }
                    mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                }
                uiState.error?.let {
                    if (uiState.isRefresh) {
                        mBinding?.smartRefreshLayout?.let { it.updateRefreshState(uiState) }
                        // A click on this row goes through onBinderClick to initData, which
                        // retries from the banner.
                        mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                    }
                }
                uiState.netError?.let {
                    if (uiState.isRefresh) {
                        mBinding?.smartRefreshLayout?.let { it.updateRefreshState(uiState) }
                        mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                    }
                }
            }
        }

        // Runs after the banner observer is set up and uses whatever type initView has assigned by
        // then.
        observeByType()
    }

}
