/*
 * Search screen with five tabbed result pages over MainViewModel. A lazily built SearchView sits
 * in the title bar, and typing stores the text in keyword. Clearing the text shows the search
 * history list. The keyboard search action and the right-hand "搜索" item both call submitSearch,
 * which needs a non-empty keyword, triggers a search on the current tab's SearchResultFragment and
 * then hides the history. History is loaded through the view model and observed with
 * ObserverDispatcher, and the delete-history result with CallbackObserver. handleIntent must run
 * before setupObservers for the requested start tab to take effect.
 */
package com.cyverio.dfen.search

import com.kotlin.android.ktx.ext.core.setShapeBackground
import androidx.core.content.ContextCompat
import app.viewmodel.state.call
import app.circle.adapter.MiscClickListener
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.base.BaseVMActivity
import app.base.BaseVMFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ActSearchBinding
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import com.kotlin.android.ktx.ext.core.getDrawable
import com.kotlin.android.router.ext.put
import app.util2.setCustomTabStyle
import app.util2.showToast
import app.ui.list.SearchResultFragment
import app.ui.list.SearchTextListener
import app.main.observe.ObserverDispatcher
import page.flag.PageFlag
import app.tabs.PageList
import app.tabs.TabPagerAdapter
import app.ui.CallbackObserver
import app.util.CommonUtils
import app.viewmodel.MainViewModel
import views.SearchView

@Route(path = "/main/search")
class SearchActivity : BaseVMActivity<MainViewModel, ActSearchBinding>() {

    /**
     * Latest search box text. Null or empty blocks submitSearch.
     */
    var keyword: String? = null
    /**
     * Rows shown by setHistoryVisible(true). May be null.
     */
    var historyItems: List<String>? = null
    private var tabAdapter: TabPagerAdapter? = null
    /**
     * Set from the "page_flag" intent extra, and stays null when there is no intent or no such
     * extra.
     */
    private var pageFlag: PageFlag? = null
    /**
     * Built on first access to value, in bindViews. Width -1 is MATCH_PARENT, and the height is
     * 32f converted to pixels.
     */
    val searchView: Lazy<SearchView> = lazy {
        val height = CommonUtils.toPixels(1, 32f).toInt()
        SearchView(this).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                -1, height
            ).apply {
                setMargins(
                    CommonUtils.toPixels(1, 5f).toInt(),
                    0,
                    CommonUtils.toPixels(1, 15f).toInt(),
                    0
                )
            }
            gravity = Gravity.CENTER_VERTICAL
            hint = "搜索"
            textSize = 15f
            compoundDrawablePadding = CommonUtils.toPixels(1, 5f).toInt()
            // The keyboard search action runs the same path as the title bar's search item.
            setSearchAction {
                submitSearch(this@SearchActivity)
            }
            setInputChange {
                updateKeyword(it)
            }
            setPadding(
                CommonUtils.toPixels(1, 5f).toInt(),
                0,
                CommonUtils.toPixels(1, 10f).toInt(),
                0
            )
            setTextColor(getColor(R.color.color_title_bar_search_item_title))
            setHintTextColor(getColor(R.color.color_title_bar_search_item_title_hint))
            // A radius of half the height gives fully rounded ends. For example, a 96 px height
            // gets a 48 px radius.
            setShapeBackground(R.color.color_title_bar_search_item_title_bg, cornerRadius = height / 2f)
            val searchIcon = this.getDrawable(
                R.drawable.ic_label_16_search_2,
                CommonUtils.toPixels(1, 24f).toInt(),
                CommonUtils.toPixels(1, 24f).toInt()
            )
            // Bounds are set by hand because setCompoundDrawables draws only within a drawable's
            // existing bounds. getDrawable may return null here.
            val clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_icon_16_x)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            searchDrawable = searchIcon
            clearDrawable = clearIcon
            // Only the search icon is shown at the start. The clear icon is handed to the view
            // through clearDrawable.
            setCompoundDrawables(searchIcon, null, null, null)
        }
    }

    override fun handleIntent(intent: Intent?) {
        if (intent != null) {
            pageFlag = intent.getParcelableExtra("page_flag")
        }
    }

    override fun setupObservers() {
        // Falls back to the first tab when no page flag was supplied.
        binding?.viewPager?.currentItem = pageFlag?.position ?: 0
        viewModel?.let { vm ->
            vm.call(vm.searchHistoryModel) {
                vm.loadSearchHistory()
            }
        }
    }

    override fun bindViews() {
        val titleBar = DialogHost.create(this, UiMode.STANDARD)
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.setTitle("搜索")
        titleBar.back {
            finish()
        }
        // This first access to value creates the search view.
        titleBar.addView(searchView.value)
        titleBar.addItem(
            isRight = true, text = "搜索", marginStart = CommonUtils.toPixels(1, 7f).toInt()
        ) {
            submitSearch(this@SearchActivity)
        }
    }

    override fun initData() {
        binding?.apply {
            // Each page is the same fragment class, told apart only by the searchType argument, 0
            // to 4.
            val pages = PageList(this@SearchActivity)
            pages.addPage(
                "内容", SearchResultFragment::class.java, Bundle().apply { put("searchType", 0) }
            )
            pages.addPage(
                "用户", SearchResultFragment::class.java, Bundle().apply { put("searchType", 1) }
            )
            pages.addPage(
                "评论", SearchResultFragment::class.java, Bundle().apply { put("searchType", 2) }
            )
            pages.addPage(
                "圈子", SearchResultFragment::class.java, Bundle().apply { put("searchType", 3) }
            )
            pages.addPage(
                "圈子公告", SearchResultFragment::class.java, Bundle().apply { put("searchType", 4) }
            )
            tabAdapter = TabPagerAdapter(
                this@SearchActivity.supportFragmentManager,
                pages
            )
            viewPager.adapter = tabAdapter
            tabLayout.setCustomTabStyle(R.layout.tab_layout_common_item)
            // A limit of 5 with five pages keeps every page alive, so a fragment's view usually
            // exists when submitSearch reaches it.
            viewPager.offscreenPageLimit = 5
            tabLayout.setViewPager(viewPager)
        }
        binding?.apply {
            // Taps on history rows are handled by SearchTextListener, and the clear button by a
            // MiscClickListener with code 11.
            itemLayout.action = SearchTextListener(this@SearchActivity)
            clear.setOnClickListener(MiscClickListener(this@SearchActivity, 11))
        }
    }

    override fun initParams() {
        // Both observers are bound to this activity's lifecycle.
        viewModel?.searchHistoryResult?.observe(this, ObserverDispatcher(this, 11))
        viewModel?.deleteSearchHistoryResult?.observe(this, CallbackObserver(this, 9))
    }

    /**
     * Empty input brings the history back. Non-empty input does not hide it, because only
     * submitSearch hides it.
     */
    fun updateKeyword(value: String?) {
        keyword = value
        if (keyword.isNullOrEmpty()) {
            setHistoryVisible(true)
        }
    }

    /**
     * The list is refreshed from historyItems every time it is shown, so history loaded later
     * appears on the next show.
     */
    fun setHistoryVisible(visible: Boolean) {
        binding?.historyLayout?.isVisible = visible
        if (visible) {
            binding?.itemLayout?.setData(historyItems)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Lives in the companion but takes the activity, so it can read the private tabAdapter. An
         * empty keyword only shows a toast and returns, leaving the history visible.
         */
        fun submitSearch(activity: SearchActivity) {
            if (activity.keyword.isNullOrEmpty()) {
                activity.showToast("请输入搜索内容", 1)
                return
            }
            var baseFragment: SearchResultFragment? = null
            val adapter = activity.tabAdapter
            if (adapter != null) {
                val viewPager = activity.binding?.viewPager
                if (adapter.count > 0) {
                    // Uses DEFAULT_VALUE, the first tab, when the binding is gone.
                    val currentItem = viewPager?.currentItem ?: DEFAULT_VALUE
                    // The safe cast leaves baseFragment null if the page is not a
                    // SearchResultFragment.
                    baseFragment = adapter.getItem(currentItem) as? SearchResultFragment
                }
            }
            if (baseFragment != null) {
                val keyword = activity.keyword
                // The search runs only once the fragment has created its view. Otherwise it is
                // skipped silently.
                if (baseFragment.view != null) {
                    SearchResultFragment.search(baseFragment)
                }
            }
            // Reached whenever the keyword is non-empty, so the history hides even when no search
            // ran.
            activity.setHistoryVisible(false)
        }
    }
}
