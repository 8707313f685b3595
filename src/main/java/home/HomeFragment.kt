/*
 * Hosts a tabbed feed whose tabs come from a COMMUNITY dictionary request, shown under a custom
 * title bar with message, search and strength items. The base fragment's hooks set it up:
 * getViewWrapper builds the title bar and keeps it in titleBar, initViews attaches click
 * dispatchers to the retry and add buttons, initListeners subscribes to the view model's
 * dictionary and strength LiveData, and loadData starts the dictionary request. Dictionary results
 * come back through ObserveDispatcher, which builds the tab pager and calls showState. The
 * strength figures are requested again on every resume through onRefresh and the hasLoaded flag.
 */
package home

import com.kotlin.android.ktx.ext.core.getShapeDrawable
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.base.BaseVMFragment
import app.base.ViewWrapper
import app.circle.adapter.ActionClickListener
import app.circle.adapter.ClickDispatcher
import app.circle.adapter.DispatchClickListener
import app.circle.callback.LiveDataObserver
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.TitleBar
import app.dialog2.UiMode
import com.kotlin.android.router.bus.LiveEventBusManager
import app.provider.ProviderLocator
import app.ui.PageEventObserver
import app.ui.binding2.CommunityFragmentBinding
import app.util.dp
import app.viewmodel.MainViewModel
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventLikeSate
import com.kotlin.android.api.api.DictType
import com.kotlin.android.app.data.common.Strength
import page.flag.PageFlag
import statusbar.StatusBarCache
import statusbar.StatusBarHelper

class HomeFragment : BaseVMFragment<MainViewModel, CommunityFragmentBinding>() {

    /**
     * Kept so later code, such as StrengthBinder, can change the title bar's items after it is
     * built; it is null until getViewWrapper runs.
     */
    var titleBar: TitleBar? = null
    /**
     * Holds the last strength value that StrengthBinder set; it is null until one arrives.
     */
    var strength: Strength? = null
    /**
     * Guards onRefresh so getStrength is requested at most once until onResume clears the flag
     * again.
     */
    var hasLoaded = false

    companion object {
        const val pageId = 0
        const val STATE_CONTENT = 1
        const val STATE_ERROR = 2
        const val STATE_NET_ERROR = 3
    }

    override fun loadData() {
        viewModel?.getDictData(DictType.COMMUNITY)
    }

    override fun onShown() {
        // Default bar styling is applied first, then dark status bar icons, to suit the white
        // title bar set in getViewWrapper.
        val statusBar = StatusBarCache.getInstance().getHelper(this)
        StatusBarHelper.applyDefaultBars(statusBar)
        statusBar.statusBarDarkFont(true)
    }

    override fun getViewWrapper(): ViewWrapper {
        val titleBar = DialogHost.create(this, UiMode.STANDARD_STATUS_BAR)
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.addItem(
            iconRes = R.drawable.ic_title_bar_36_msg,
            reversedIconRes = R.drawable.ic_title_bar_36_msg_reversed
        ) { ProviderLocator.mainProvider.navigateToMessageCenter() }
        // The search field stretches across the remaining width. The 16dp corner radius of its
        // rounded background is converted to pixels with the system display metrics, because
        // getShapeDrawable takes a pixel value here.
        titleBar.addItem(
            text = "搜索",
            textColor = R.color.color_title_bar_search_item_title_hint,
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = 32.dp,
            marginStart = 5.dp,
            paddingStart = 15.dp,
            marginEnd = 5.dp,
            iconPadding = 4.dp,
            iconRes = R.drawable.ic_label_16_search_2,
            background = titleBar.getShapeDrawable(
                R.color.color_f6f6f6,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    Resources.getSystem().displayMetrics
                )
            ),
            onClick = {
                ProviderLocator.mainProvider.navigateToSearch(PageFlag(0))
            }
        )
        // StrengthBinder later calls update(0, isRight = true) to put the strength text on the
        // right side of the bar.
        titleBar.addItem(
            isRight = true,
            iconRes = R.drawable.ic_title_bar_label_9_strength,
            reversedIconRes = R.drawable.ic_title_bar_label_9_strength
        ) { ProviderLocator.mainProvider.navigateToStrength() }
        this.titleBar = titleBar
        return titleBar
    }

    override fun initViews() {
        binding?.let {
            // Each retry button on the two error pages hands its clicks back to this fragment
            // through a dispatcher object keyed by a number.
            it.errorPage.error.setOnClickListener(DispatchClickListener(this, 1))
            it.netErrorPage.error.setOnClickListener(ActionClickListener(this, 2))
        }
        binding?.addButton?.setOnClickListener(ClickDispatcher(this, 1))
    }

    override fun onRefresh() {
        if (!hasLoaded) {
            hasLoaded = true
            viewModel?.getStrength()
        }
    }

    override fun initListeners() {
        // Like-state events from the bus are forwarded to a PageEventObserver for this fragment,
        // and the subscription is tied to the fragment's lifecycle.
        LiveEventBusManager.getInstance().observe(EventLikeSate::class.java, this) { PageEventObserver(this, 3).onChanged(it) }
        // Dictionary results go to ObserveDispatcher kind 0, which builds the tabs and switches
        // between content and error pages.
        viewModel?.dictLiveData?.observe(this, ObserveDispatcher(this, 0))
        viewModel?.strengthLiveData?.observe(this, LiveDataObserver(this, 2))
    }

    fun showState(state: Int) {
        binding?.apply {
            // Values other than 0 and the three STATE_ constants match no branch and change
            // nothing.
            when (state) {
                // 0 is not a valid state
                0 -> throw NullPointerException()
                // Only errorLayout is hidden here; the two error pages inside it keep whatever
                // visibility they last had.
                STATE_CONTENT -> {
                    errorLayout.visibility = View.GONE
                }
                // Each error state shows the container and exactly one of the two error pages, so
                // moving from one error state to the other never leaves both pages visible.
                STATE_ERROR -> {
                    errorLayout.visibility = View.VISIBLE
                    errorPage.root.visibility = View.VISIBLE
                    netErrorPage.root.visibility = View.GONE
                }
                STATE_NET_ERROR -> {
                    errorLayout.visibility = View.VISIBLE
                    errorPage.root.visibility = View.GONE
                    netErrorPage.root.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before onRefresh, so every resume requests strength again; for
        // example, returning from another screen refreshes the title bar's strength text.
        hasLoaded = false
        onRefresh()
    }
}
