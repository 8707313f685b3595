/*
 * Shows the community screen: a title bar with search, a points counter and message entry, above a
 * tab strip and ViewPager with one feed page per community category. Startup asks the view model
 * for the community dictionary, and its UI state either builds the pager or shows an error layout.
 * A drop-down menu lists the same categories and jumps to a tab. The points counter is
 * re-requested on resume and on like events, and a flag keeps requests from overlapping.
 * categoryList is the shared source for the pager, the menu and the selection flags, so it must
 * stay in page order.
 */
package com.cyverio.dfen.community

import app.util3.AppUtils
import app.util2.toggleLoadingDialog
import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager

import com.cyverio.dfen.bus.EventLikeSate
import com.cyverio.dfen.community.ui.CommunityFeedFragment
import app.ui.binding2.CommunityFragmentBinding
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.hyphenate.easeui.R
import com.kotlin.android.api.api.DictType
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.app.data.common.Strength
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.ITitleBar
import page.flag.PageFlag
import app.dialog2.Direction
import app.dialog2.UiMode
import app.dialog2.TitleBar
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.router.ext.mainProvider
import com.kotlin.android.router.ext.put
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems

import community.CommunityCategoryBinder
import app.util2.createStateListDrawableFromView
import android.text.SpannableStringBuilder
import app.util2.setCustomTabStyle

class CommunityFragment : BaseVMFragment<MainViewModel, CommunityFragmentBinding>() {

    /**
     * Chooses what notifyPageState shows: NORMAL hides the whole error layout, and the other two
     * each show one of its two child pages.
     */
    enum class PageState {
        NORMAL,
        ERROR,
        NET_ERROR
    }

    private var titleBar: TitleBar? = null
    /**
     * Holds the categories in the same order as the pager pages, so a list index is also a page
     * position.
     */
    private val categoryList by lazy { arrayListOf<DictData>() }
    private var pageState = PageState.NORMAL

    /**
     * Latest strength result, set by the strength observer; updateTitle draws nothing while it is
     * null.
     */
    var strength: Strength? = null

    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * True while a strength request is in flight. It is cleared when the UI state stops loading or
     * on onResume.
     */
    private var isRefreshStrength = false

    /**
     * A like-state event whose isState is true triggers a strength refresh. The observer is tied
     * to this fragment's lifecycle.
     */
    private fun eventObserve() {
        LiveEventBusManager.getInstance()
            .observe(EventLikeSate::class.java, this) {
                it?.let {
                    if (it.isState)
                        refreshStrength()
                }
            }
    }

    /**
     * 创建分类Adapter
     */
    fun initViewPager(list: List<DictData>) {
        // Cleared first so that a repeated dictionary result replaces the categories and does not
        // add to them.
        categoryList.clear()
        mBinding?.apply {
            FragPagerItems(requireContext())
                .apply {
                    list.forEach {
                        categoryList.add(it)
                        // Each page gets its DictData under "categoryType", so one
                        // CommunityFeedFragment class can serve every category.
                        add(it.dictLabel, clazz = CommunityFeedFragment::class.java, args = Bundle().apply {
                            put("categoryType", it)
                        })
                    }
                }.also {
                    // The pager starts on page 0, so only the first category starts selected;
                    // later changes come through onPageSelected.
                    categoryList.firstOrNull()?.isSelected = true
                    FragPagerItemAdapter(childFragmentManager, it).let {
                        viewPager.adapter = it
                    }
                }
            tabLayout.setCustomTabStyle(R.layout.item_tab_layout)
            // Keeps up to 8 pages on each side of the current one alive, so switching tabs does
            // not rebuild their feeds.
            viewPager.offscreenPageLimit = 8
            tabLayout.setViewPager(viewPager)

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the isSelected flags in step with the visible page. Tab taps, swipes
                    // and selectTab all arrive here.
                    selectCategory(position)
                }

            })
        }
    }

    private fun notifyPageState() {
        mBinding?.apply {
            when (pageState) {
                PageState.NORMAL -> {
                    errorLayout.isGone = true
                }
                PageState.ERROR -> {
                    errorLayout.isVisible = true
                    errorPage.root.isVisible = true
                    netErrorPage.root.isGone = true
                }
                PageState.NET_ERROR -> {
                    errorLayout.isVisible = true
                    errorPage.root.isGone = true
                    netErrorPage.root.isVisible = true
                }
            }
        }
    }

    /**
     * ErrorBinder and RetryBinder both reload the dictionary, and a category item jumps to its
     * tab. Other binders are ignored.
     */
    fun onBinderClick(view: View, item: MultiTypeBinder<*>) {
        when (item) {
            is ErrorBinder, is RetryBinder -> initData()
            is CommunityCategoryBinder -> selectTab(item.data)
            else -> {
            }
        }
    }

    private fun refreshStrength() {
        // Skips the call while a request is pending. Repeated resumes or like events then cause
        // only one getStrength until loading ends.
        if (!isRefreshStrength) {
            isRefreshStrength = true
            mViewModel?.getStrength()
        }
    }

    private fun selectCategory(position: Int) {
        categoryList.forEachIndexed { index, it ->
            it.isSelected = (index == position)
        }
    }

    private fun selectTab(data: DictData) {
        // indexOf relies on DictData equality. An item not found falls back to the first page
        // rather than leaving the pager unchanged.
        var position = categoryList.indexOf(data)
        if (position < 0)
            position = 0
        // Changing currentItem fires onPageSelected, which updates the selection flags. The menu
        // is then closed.
        mBinding?.viewPager?.currentItem = position
        mBinding?.menuLayout?.isGone = true
    }

    fun setPageState(pageState: PageState) {
        this.pageState = pageState
        notifyPageState()
    }

    @Suppress("DEPRECATION")
    fun updateTitle() {
        // Draws nothing until both a strength result and the title bar from initTitleBar exist.
        strength?.let { strength ->
            titleBar?.let {
                // The dp values are converted with system display metrics and cut to whole pixels.
                // For example, 5dp at density 3.0 gives 15px and 10dp gives 30px.
                val  personicon = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt()
                val  personword = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt()
                val  rightbut = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()

                // Sets the counter on item 0 as residual over initial. For example, residualValue
                // 3 and initialValue 10 show "3/10" next to the points icon, and tapping it opens
                // the points center.
                it.update(
                    index = 0,
                    isRight = true,
                    text = SpannableStringBuilder(strength.residualValue.toString()).append(
                        "/${strength.initialValue}"
                    ),
                    textSize = 8f,
                    iconRes = R.drawable.ic_points,
                    iconPadding = personicon,
                    paddingEnd = personword,
                    marginEnd = rightbut
                ) {
                    mainProvider.navigateToStrength()
                }
            }
        }
    }

    override fun initData() {
        mViewModel?.getDictData(DictType.COMMUNITY)
    }

    override fun initTheme() {
        immersive()
            .setLightStatusBar(true)
    }

    override fun initTitleBar(): ITitleBar {
        // The search item added here becomes item 0, which updateTitle later fills with the points
        // counter. The bar is kept in titleBar for those updates.
        return DialogHost.create(this, UiMode.STANDARD_STATUS_BAR).apply {
            setBackgroundColorRes(R.color.white)
            setDirection(Direction.NORMAL)
            addItem(
                iconRes = R.drawable.ic_title_bar_36_msg,
                reversedIconRes = R.drawable.ic_title_bar_36_msg_reversed
            ) {
                mainProvider.navigateToMessageCenter()
            }
            addItem(
                text = "搜索",
                textColor = R.color.color_title_bar_search_item_title_hint,
                width = -1,
                height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, Resources.getSystem().displayMetrics).toInt(),
                marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt(),
                paddingStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(),
                marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt(),
                iconPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt(),
                iconRes = R.drawable.ic_search
            ) {
                mainProvider.navigateToSearch(PageFlag(0))
            }
            addItem(
                isRight = true,
                iconRes = R.drawable.ic_title_bar_label_9_strength,
                reversedIconRes = R.drawable.ic_title_bar_label_9_strength
            ) {
                mainProvider.navigateToStrength()
            }
            this@CommunityFragment.titleBar = this
        }
    }

    override fun initView() {
        mBinding?.apply {
            // The RecyclerView adapter feeds the category drop-down. Its clicks go to
            // onBinderClick.
            mAdapter = recyclerView.createMultiTypeAdapter()
            mAdapter.setOnClickListener { v: View, item: MultiTypeBinder<*> ->
                onBinderClick(
                    v,
                    item
                )
            }
            //Nav 悬浮
            val immersiveGroup =
                (context as? Activity)?.window?.decorView as? ViewGroup
            // Without an immersive top group, the menu stays where the layout put it and gets no
            // status-bar margin.
            immersiveGroup?.let {
                menuLayout.apply {
                    // Hidden before being moved into the window's top group, so it floats above
                    // the page only when toggled.
                    isGone = true
                    (parent as? ViewGroup)?.removeView(this)
                    it.addView(this)
                }
                menuCard.apply {
                    //获取到状态栏高度
                    val statusBarHeightSystem =
                        Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
                    var height = Resources.getSystem().getDimensionPixelSize(statusBarHeightSystem)
                    // A non-positive result from the named dimension leads to a lookup through the
                    // internal dimen class. Any failure there leaves a height of 0.
                    if (height <= 0) {
                        try {
                            val c = Class.forName("com.android.internal.R\$dimen")
                            val o = c.newInstance()
                            val field = c.getField("status_bar_height")
                            val x = field[o].toString().toInt()
                            height = Resources.getSystem().getDimensionPixelSize(x)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            height = 0
                        }
                    }
                    // Places the card below the status bar and an 88dp band. For example, a 72px
                    // status bar at density 3.0 gives 72 + 264 = 336px.
                    val topMarginPx = height + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88f, Resources.getSystem().displayMetrics).toInt()
                    layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        topMargin = topMarginPx
                    }
                }
            }
            //点击空白
            menuLayout.setOnClickListener {
                // A tap on the dimmed area outside the card closes the menu.
                mBinding?.menuLayout?.isGone = true
            }
            // An empty listener consumes taps on the card, so they do not reach menuLayout and
            // close the menu.
            menuCard.setOnClickListener {
            }
            //菜单
            menuView.apply {
                // The three drawables give the arrow its down and up looks for the view's states.
                setImageDrawable(
                    createStateListDrawableFromView(
                        R.drawable.ic_arrow_down,
                        R.drawable.ic_arrow_up,
                        R.drawable.ic_arrow_up
                    )
                )
                setOnClickListener {
                    menuLayout.apply {
                        // Toggles the menu. When it was hidden, isGone becomes false, so the check
                        // below passes and the list is rebuilt from the current categories.
                        isGone = isVisible
                        if (isVisible) {
                            val menuList = arrayListOf<CommunityCategoryBinder>()
                            categoryList.forEach {
                                // The binders take the DictData objects held in categoryList.
                                menuList.add(CommunityCategoryBinder(it))
                            }
                            mAdapter.notifyAdapterDataSetChanged(menuList)
                        }
                    }
                }
            }
            //错误页处理
            netErrorPage.error.setOnClickListener {
                // Returns to NORMAL before reloading, so the error page is gone while the new
                // request runs.
                setPageState(PageState.NORMAL)
                initData()
            }

            errorPage.error.setOnClickListener {
                setPageState(PageState.NORMAL)
                initData()
            }
        }

        mBinding?.addButton?.setOnClickListener {
            // Only a user with personal certification can publish. Others get a confirm dialog
            // whose positive button opens home.
            if (UserManager.instance.isPersonalCert) {
                mainProvider.navigateToPublish()
            } else {
                AppUtils.showDialog(
                    context,
                    title = "提示",
                    message = "需完成个人认证",
                    positiveText = "去认证",
                    negativeText = "取消",
                    positiveClickListener = {
                        mainProvider.navigateToIdAuth()
                    })
            }
        }
    }

    override fun startObserve() {
        // Must run while this fragment is the lifecycle owner, since every observer here uses it.
        eventObserve()
        mViewModel?.apply {
            dictDataUIState.observe(this@CommunityFragment) {
                it?.apply {
                    activity.toggleLoadingDialog(showLoading)
                    // A successful dictionary result switches to NORMAL and rebuilds the pager. If
                    // error and netError come in the same state, netError is applied last and
                    // wins.
                    success?.fetchData {
                        setPageState(PageState.NORMAL)
                        initViewPager(it)
                    }
                    error?.let {
                        setPageState(PageState.ERROR)
                    }
                    netError?.let {
                        setPageState(PageState.NET_ERROR)
                    }
                }
            }

            mViewModel?.getStrengthUIState()?.observe(this@CommunityFragment) {
                // Clears the in-flight flag once loading ends, whether or not the request
                // succeeded, so refreshStrength can ask again.
                if(!it.showLoading) isRefreshStrength = false
                it.success?.fetchData {
                    this@CommunityFragment.strength = it
                    updateTitle()
                }
            }
        }
    }

    override fun show() {
        // Refreshes the points counter whenever the base class shows this fragment.
        refreshStrength()
    }

    override fun onResume() {
        super.onResume()
        // Cleared before show() so that a resume always requests fresh strength, even if an older
        // request never reported its end.
        isRefreshStrength = false
        show()
    }
}
