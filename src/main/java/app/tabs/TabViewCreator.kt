/*
 * Connects a SmartTabLayout to custom tab views and page changes: it registers itself as the
 * layout's page listener and tab provider, inflating each tab from layoutResId and filling title
 * and tag from a TabPagerAdapter. Page events go to a TabHighlighter only when highlightSelected
 * is true; on selection it also calls clearTabLabel when scrollOnSelect is set.
 */
package app.tabs

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.util2.clearTabLabel
import com.cyverio.dfen.R
import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * 随页面切换改变 Tab 的显示
 * - 动态改变字体大小
 * - 动态改变字体加粗
 * - 动态设置 Tag 的显示和隐藏
 */
class TabViewCreator(
    @JvmField val tabLayout: SmartTabLayout,
    private val layoutResId: Int,
    private val highlightSelected: Boolean,
    private var scrollOnSelect: Boolean,
) : SmartTabLayout.TabProvider, ViewPager.OnPageChangeListener {

    private val inflater = LayoutInflater.from(tabLayout.context)
    /**
     * Lazy, so no highlighter, and none of its posted styling, exists unless highlightSelected
     * asks for one.
     */
    private val highlighter by lazy { TabHighlighter(tabLayout) }

    init {
        // Reading the lazy property creates the highlighter now, which posts the initial styling
        // of the first tab.
        if (highlightSelected) highlighter
        tabLayout.setOnPageChangeListener(this)
        tabLayout.setCustomTabView(this)
        tabLayout.post(StatusShowRunnable(this))
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (highlightSelected) highlighter.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun createTabView(container: ViewGroup, position: Int, adapter: PagerAdapter): View {
        val view = inflater.inflate(layoutResId, container, false)
        // Other adapters get the inflated layout unchanged; for TabPagerAdapter the layout must
        // contain mTabTextView and tag views, and an empty tag hides its view.
        if (adapter is TabPagerAdapter) {
            val mTabTextView = view.findViewById<TextView>(R.id.mTabTextView)
            val tag = view.findViewById<TextView>(R.id.tag)
            mTabTextView.text = adapter.getPageTitle(position)
            tag.text = adapter.getPage(position).tag
            tag.visibility = if (TextUtils.isEmpty(tag.text)) View.GONE else View.VISIBLE
        }
        return view
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (highlightSelected) highlighter.onPageScrollStateChanged(state)
    }

    override fun onPageSelected(position: Int) {
        if (scrollOnSelect) tabLayout.clearTabLabel(position)
        if (highlightSelected) highlighter.onPageSelected(position)
    }
}
