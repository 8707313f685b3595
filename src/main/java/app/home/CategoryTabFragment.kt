/*
 * Hosts the home screen's three feed tabs under a custom title bar that also shows a strength
 * counter. getViewWrapper builds the title bar and keeps the tab strip, which initViews later
 * binds to the view pager, so the wrapper must be created first. Strength is fetched on each
 * resume and on like events, and StrengthUpdater reads and writes statusLayout and strength to
 * show the result.
 */
package app.home

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.base.BaseVMFragment
import app.base.ViewWrapper
import app.circle.callback.ResultObserver
import app.dialog2.Direction
import app.dialog2.TitleBar
import app.dialog2.DialogHost
import app.dialog2.UiMode
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.router.ext.put
import com.cyverio.dfen.home.recommend.HomeFeedFragment
import app.tabs.PageList
import app.tabs.TabPagerAdapter
import app.ui.binding2.HomeFragmentBinding
import app.ui.binding2.TitleBarCenterViewBinding
import app.util2.AppUtilsKt.getFragmentPermissionRequester
import app.util2.setCustomTabStyle
import app.viewmodel.MainViewModel
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventLikeSate
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.app.data.common.Strength
import com.ogaclejapan.smarttablayout.SmartTabLayout
import app.util.CommonUtils
import page.flag.PageFlag
import app.provider.ProviderLocator

class CategoryTabFragment : BaseVMFragment<MainViewModel, HomeFragmentBinding>() {

    /**
     * Limits onRefresh to one getStrength request until onResume clears it; the like-event
     * listener calls getStrength directly and ignores this flag.
     */
    var dataRequested: Boolean = false
    var statusLayout: TitleBar? = null;
    override fun onRefresh() {
        if (this.dataRequested.not()) {
            this.dataRequested = true
            viewModel?.getStrength()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag before onRefresh makes every resume fetch strength again, even after
        // an earlier request.
        dataRequested = false
        onRefresh()
    }

    override fun onShown() {
        // Applies the default system bars without dark status bar text each time the fragment is
        // shown.
        getFragmentPermissionRequester(this).run {
            applyDefaultBars(this)
            statusBarDarkFont(false)
        }
    }


    var tabLayout: SmartTabLayout? = null

    override fun getViewWrapper(): ViewWrapper? {
        val dialogTitleBarCenterViewBinding =
            TitleBarCenterViewBinding.inflate(layoutInflater)
        // Kept so initViews can attach it to the view pager; if initViews ran before this, the
        // safe calls there would skip tab setup silently.
        this.tabLayout = dialogTitleBarCenterViewBinding.tabLayout
        val themeDialog = DialogHost.create(
            this,
            UiMode.IMMERSIVE,
        )
        themeDialog.setDirection(Direction.REVERSE)
        // Put the tab layout centered into the title bar's custom view container
        val centerView = dialogTitleBarCenterViewBinding.root
        // Copies any existing params into FrameLayout params, or uses full width and wrapped
        // height, so gravity can be set on them.
        centerView.layoutParams = FrameLayout.LayoutParams(
            centerView.layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        ).apply {
            gravity = Gravity.CENTER
        }
        themeDialog.setCenterView(centerView)
        themeDialog.back {
            ProviderLocator.mainProvider.navigateToMessageCenter()
        }
        themeDialog.addItem(isRight = true, onClick = {
            ProviderLocator.mainProvider.navigateToStrength()
        })
        // StrengthUpdater reads this reference to show the counter; it stays null until this
        // method runs.
        this.statusLayout = themeDialog
        return themeDialog
    }

    companion object {
        @JvmField
        val tabIndex = 0
    }

    override fun initViews() {
        binding?.run {
            // The pager's top margin clears the title bar plus the status bar; if toPixels returns
            // 132 and the status bar is 72 px, the margin is 204.
            val topOffset = CommonUtils.toPixels(1, 44f).toInt()
            var statusBarHeight = Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            )
            // A non-positive height means the public lookup failed; the reflective lookup is tried
            // next, and any exception leaves the height at 0, so only the title bar offset
            // applies.
            if (statusBarHeight <= 0) {
                // Fall back to the internal dimension resource
                statusBarHeight = try {
                    val dimenClass = Class.forName("com.android.internal.R\$dimen")
                    val dimen = dimenClass.newInstance()
                    val resourceId = dimenClass.getField("status_bar_height").get(dimen).toString().toInt()
                    Resources.getSystem().getDimensionPixelSize(resourceId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
            val viewPagerTopMargin = topOffset + statusBarHeight
            viewPager.layoutParams = (viewPager.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = viewPagerTopMargin
            }
            viewPager.adapter = adapterLazy.value
            tabLayout?.setCustomTabStyle(R.layout.tab_layout_title_bar_item)
            // With three pages, a limit of 3 keeps every tab's fragment alive when switching tabs.
            viewPager.offscreenPageLimit = 3
            tabLayout?.setViewPager(viewPager)
        }
    }

    /**
     * Selects the tab at pageFlag.position, then passes any subFlag to the selected child if it is
     * a BaseVMFragment and the adapter has pages. The sub flag is always stored in stateHolder but
     * applied at once only when the child's view exists.
     */
    override fun onStateChanged(pageFlag: PageFlag) {
        pageFlag.toString()

        binding?.run {

            viewPager?.currentItem = pageFlag.position
            (adapterLazy.value.takeIf { it.count > 0 }?.run{
                val item = this.getItem(viewPager.currentItem)
                if (item is BaseVMFragment<*, *>) {
                    item
                } else {
                    null
                }
            })?.apply {
                pageFlag.subFlag?.also {
                    stateHolder = it
                    it.toString()
                    if (view != null) {
                        onStateChanged(it)
                    }
                }
            }

        }

    }

    var strength: Strength? = null
    /**
     * Created on first access in initViews. Page order sets tab positions 0 to 2, which
     * pageFlag.position indexes, and each HomeFeedFragment gets a categoryType DictData with
     * dictValue 1, 2 or 3.
     */
    val adapterLazy = lazy {
        TabPagerAdapter(
            childFragmentManager,
            PageList(requireContext()).apply {
                addPage(
                    "本地",
                    HomeFeedFragment::class.java,
                    Bundle().apply {
                        put("categoryType",
                            DictData(dictLabel = "本地", dictValue = "1")
                        )
                    }
                )
                addPage(
                    "关注",
                    HomeFeedFragment::class.java,
                    Bundle().apply {
                        put("categoryType",
                            DictData(dictLabel = "关注", dictValue = "2")
                        )
                    }
                )
                addPage(
                    "推荐",
                    HomeFeedFragment::class.java,
                    Bundle().apply {
                        put("categoryType",
                            DictData(dictLabel = "推荐", dictValue = "3")
                        )
                    }
                )
            }
        )
    }

    override fun initListeners() {
        // Any EventLikeSate event fetches strength again, bypassing the dataRequested guard.
        LiveEventBusManager.getInstance().observe(
            EventLikeSate::class.java,
            this,
            Observer {
                viewModel?.getStrength()
            })

        // Observed with this fragment as lifecycle owner, so updates stop once it is destroyed.
        viewModel?.strengthLiveData?.observe(
            this@CategoryTabFragment,
            ResultObserver(this@CategoryTabFragment, 3)
        )
    }

    /**
     * Nothing is loaded here; strength is fetched from onRefresh and the like-event listener.
     */
    override fun loadData() {


    }
}
