/*
 * Hosts the home screen: a title bar whose centre is a tab strip bound to a four-page ViewPager,
 * plus a left-hand strength counter. Selecting a page recolours the status bar, title bar, tabs
 * and the host activity's tab bar, with page 0 using one scheme and every other page the other.
 * Strength is requested through MainViewModel on resume and whenever a like or draw-video event
 * reports its state, and isRefreshStrength keeps this to one request at a time. The observed
 * result is stored and drawn into the title bar. tabLayout is set only in initTitleBar, so the
 * pager binding in initViewPager takes effect only after that has run.
 */
package com.cyverio.dfen.home

import android.graphics.Color
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.cyverio.dfen.MainTabActivity
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventDrawVideoSate
import com.cyverio.dfen.bus.EventLikeSate
import app.ui.binding2.HomeFragmentBinding
import app.ui.binding2.TitleBarCenterViewBinding
import com.cyverio.dfen.h5.H5LocalFragment
import com.cyverio.dfen.home.recommend.DrawVideoFragment
import com.cyverio.dfen.home.recommend.HomeFeedFragment
import com.cyverio.dfen.home.recommend.HomeFeedRecommendFragment
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.common.CategoryType
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.app.data.common.Strength
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.entity.PageFlag
import app.dialog2.Direction
import app.dialog2.UiMode
import app.dialog2.TitleBar
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.core.getDrawable
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.router.ext.mainProvider
import com.kotlin.android.router.ext.put
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.ogaclejapan.smarttablayout.SmartTabLayout
import f2.colorStateList
import e2.formatValue
import e2.toSpannable
import g3.applyTabStyle

class HomeFragment : BaseVMFragment<MainViewModel, HomeFragmentBinding>() {
    /**
     * Set in initTitleBar from the inflated centre view and null until then, so every use goes
     * through a safe call.
     */
    private var tabLayout: SmartTabLayout? = null
    private var titleBar: TitleBar? = null

    /** 等级显示 **/
    private var strength: Strength? = null

    /**
     * True while a strength request is pending. The observer clears it once the state stops
     * showing loading, and onResume clears it too.
     */
    private var isRefreshStrength = false
    private var categoryList: List<CategoryType?>? = null
    /**
     * Built once, on first access. The four pages sit at fixed indices 0–3, and each gets a
     * categoryType DictData whose third value is its index plus one, e.g. page 2 gets "3".
     */
    private val fragmentAdapter: FragPagerItemAdapter by lazy {
        FragPagerItemAdapter(
            childFragmentManager, FragPagerItems(
                mContext
            ).apply {
                add(
                    title = "本地",
                    clazz = H5LocalFragment::class.java,
                    args = Bundle().apply { put("categoryType", DictData(0, "本地", "1")) },
                )
                add(
                    title = "关注",
                    clazz = HomeFeedFragment::class.java,
                    args = Bundle().apply { put("categoryType", DictData(0, "关注", "2")) },
                )
                add(
                    title = "推荐",
                    clazz = HomeFeedRecommendFragment::class.java,
                    args = Bundle().apply { put("categoryType", DictData(0, "推荐", "3")) },
                )
                add(
                    title = "短视频",
                    clazz = DrawVideoFragment::class.java,
                    args = Bundle().apply { put("categoryType", DictData(0, "短视频", "4")) },
                )
            },
        )
    }

    override fun initView() {
        initViewPager()
    }

    private fun getCurrentFragment(): BaseVMFragment<*, *>? {
        // Delegates to getSubCurrentFragment with the adapter and the pager's current index.
        return getSubCurrentFragment(fragmentAdapter, mBinding?.viewPager)
    }

    private fun initViewPager() {
        mBinding?.run {
            viewPager.adapter = fragmentAdapter
            // The pager starts on page 2. The change listener is added afterwards, so this first
            // selection does not call refreshTheme. initTheme and initTitleBar set the matching
            // scheme instead, since 2 != 0.
            viewPager.currentItem = 2
            this@HomeFragment.tabLayout?.applyTabStyle(R.layout.sub_view_home_tab, true)
            // With four pages, a limit of 3 keeps every other page alive from any position, so
            // switching tabs does not recreate a page.
            viewPager.offscreenPageLimit = 3
            this@HomeFragment.tabLayout?.setViewPager(viewPager)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // Page 0 gets isLight false and pages 1–3 get true, e.g. selecting page 3 puts
                    // the title bar into REVERSE.
                    refreshTheme(position != 0)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    override fun show() {
        refreshStrength()
    }

    /**
     * 切换tab时的主题修改
     *
     * @param isLight 是否白色主题
     */
    private fun refreshTheme(isLight: Boolean) {
        refreshTitleBar(isLight)
        refreshTabLayout(isLight)
        refreshTabBar(isLight)
    }

    private fun refreshTitleBar(isLight: Boolean) {
        if (isLight) {
            // With isLight true, the light status bar is turned off and the title bar uses
            // REVERSE. False does the opposite. The true branch matches the state initTheme and
            // initTitleBar start with.
            immersive().setLightStatusBar(false)
            titleBar?.setDirection(Direction.REVERSE)
        } else {
            immersive().setLightStatusBar(true)
            titleBar?.setDirection(Direction.NORMAL)
        }
    }

    private fun refreshTabLayout(isLight: Boolean) {
        if (isLight) {
            tabLayout?.let {
                // Recolours every tab, not only the selected one, so the whole strip switches
                // scheme. A tab without mTabTextView is skipped.
                for (position in 0 until fragmentAdapter.count) {
                    it.getTabAt(position).findViewById<TextView>(R.id.mTabTextView)?.let { view ->
                        view.setTextColor(
                            view.colorStateList(
                                defaultColorResId = R.color.color_ffffff,
                                selectColorResId = R.color.color_ffe03e,
                                disableColorResId = R.color.color_ffe03e,
                            ),
                        )
                    }
                }
            }
        } else {
            // The page-0 colour set uses the same loop with different resources for the default
            // and selected states.
            tabLayout?.let {
                for (position in 0 until fragmentAdapter.count) {
                    it.getTabAt(position).findViewById<TextView>(R.id.mTabTextView)?.let { view ->
                        view.setTextColor(
                            view.colorStateList(
                                defaultColorResId = R.color.color_333333,
                                selectColorResId = R.color.color_999999,
                                disableColorResId = R.color.color_999999,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only a MainTabActivity host is told. Any other host keeps its tab bar unchanged.
     */
    private fun refreshTabBar(isLight: Boolean) {
        (mActivity as? MainTabActivity)?.refreshTheme(isLight)
    }

    private fun refreshStrength() {
        // Skips the call while a request is pending, so the resume and event triggers collapse
        // into one request.
        if (!isRefreshStrength) {
            isRefreshStrength = true
            mViewModel?.getStrength()
        }
    }

    override fun onPageFlag(flag: PageFlag) {
        super.onPageFlag(flag)
        mBinding?.run {
            // The page is switched first, so the sub flag reaches the fragment at flag.position.
            // If the index changes, onPageSelected also recolours the screen.
            viewPager.currentItem = flag.position
            getSubCurrentFragment(fragmentAdapter, viewPager)?.run {
                flag.subFlag?.let {
                    setPageFlag(it)
                }
            }
        }
    }

    override fun onRefresh(data: Any?) {
        super.onRefresh(data)
        // The refresh payload goes only to the visible page. Other retained pages are not
        // notified.
        getCurrentFragment()?.notifyRefresh(data)
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag first forces a fresh strength request on every resume, even if an
        // earlier one is still marked pending.
        isRefreshStrength = false
        show()
    }


    override fun initData() {
    }

    override fun initTheme() {
        immersive().setStatusBarColor(Color.TRANSPARENT).setLightStatusBar(false)
    }

    /** 沉浸式 **/
    override fun initTitleBar(): TitleBar {
        val centerView = TitleBarCenterViewBinding.inflate(layoutInflater)
        tabLayout = centerView.tabLayout
        // Starts in REVERSE to match page 2. The left click opens the same strength page as the
        // counter's click handler in updateTitle.
        return DialogHost.create(this, UiMode.IMMERSIVE).apply {
            setDirection(Direction.REVERSE)
            setCenterView(centerView.root)
            addItem(
                isRight = true,
                iconRes = R.drawable.ic_title_bar_36_msg,
                reversedIconRes = R.drawable.ic_title_bar_36_msg_reversed
            ) { mainProvider.navigateToMessageCenter() }

            addItem(
                iconRes = R.drawable.ic_title_bar_label_9_strength,
                reversedIconRes = R.drawable.ic_title_bar_label_9_strength
            ) { mainProvider.navigateToStrength() }
        }.also {
            titleBar = it
        }
    }

    override fun startObserve() {
        eventObserve()
        // Any non-loading state, whether it succeeded or not, releases the guard. Only a
        // successful fetch replaces strength and redraws the title.
        mViewModel?.strengthUIState?.observe(this, Observer {
            if (!it.showLoading) {
                isRefreshStrength = false
            }
            it.success?.fetchData(onSuccess = { data ->
                strength = data
                updateTitle()
            })
        })
    }

    internal fun updateTitle() {
        // Does nothing until a strength has been received. Margins are dp values converted with
        // the system display metrics: at density 2.0, 5dp becomes 10px and 10dp becomes 20px. The
        // left text is the formatted residualValue followed by "/" and initialValue, so an initial
        // value of 10 ends the text with "/10".
        strength?.let {
            // The strength counter is the first start item.
            titleBar?.update(
                0,
                isRight = false,
                marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics
                ).toInt(),
                marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics
                ).toInt(),
                iconPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt(),
                text = formatValue("${it.residualValue}").toSpannable()?.append("/${it.initialValue}"),
                textSize = 8f,
                iconRes = R.drawable.ic_strength,
                ) {
                mainProvider.navigateToStrength()
            }
        }
    }

    private fun eventObserve() {
        // Only non-null events whose isState() is true trigger a refresh, and refreshStrength
        // drops them while a request is pending.
        LiveEventBusManager.getInstance().observe(EventLikeSate::class.java, this) { eventLikeSate ->
            if (eventLikeSate != null && eventLikeSate.isState()) {
                refreshStrength()
            }
        }

        // Draw-video events follow the same rule as like events.
        LiveEventBusManager.getInstance().observe(EventDrawVideoSate::class.java, this) { drawVideoSate ->
            if (drawVideoSate != null && drawVideoSate.isState()) {
                refreshStrength()
            }
        }
    }

    /**
     * Returns true for every page except 0, and also when the binding is null. This is the same
     * value refreshTheme receives as isLight for that page.
     */
    fun isDarkTheme(): Boolean {
        return mBinding?.let {
            it.viewPager.currentItem != 0
        } ?: true
    }
}
