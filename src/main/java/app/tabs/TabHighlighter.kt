/*
 * Emphasises the selected tab's text view, found by R.id.mTabTextView, by animating it to 1.15
 * scale and bold, and returns the previously selected one to normal size and weight. Only page
 * selection changes styles; scroll events are ignored. selectedPosition records the highlighted
 * tab so the next selection can undo it.
 */
package app.tabs

import android.graphics.Typeface
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cyverio.dfen.R
import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * 通用字体高亮器
 * - 使用方式：TabHighlighter(tabLayout)
 * - 只需保证 Tab 布局中文字控件的 Id 为 mTabTextView 即可
 */
internal class TabHighlighter(
    private val tabLayout: SmartTabLayout,
) : ViewPager.OnPageChangeListener {

    /**
     * selectedPosition is read when the posted lambda runs, after its initializer below has set it
     * to 0.
     */
    init {
        // Once the tabs exist, the first selected tab gets its highlighted style.
        tabLayout.post { updateTabStyle(selectedPosition, true) }
    }

    /**
     * A missing tab or text view makes this a no-op, for example a position beyond the tab count.
     */
    private fun updateTabStyle(position: Int, isSelected: Boolean) {
        val tabView = tabLayout.getTabAt(position) ?: return
        val textView = tabView.findViewById<TextView>(R.id.mTabTextView) ?: return
        val targetScale = if (isSelected) 1.15f else 1.0f

        textView.animate()
            .scaleX(targetScale)
            .scaleY(targetScale)
            .setDuration(200)
            .start()
        textView.typeface = if (isSelected) {
            Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit

    private var selectedPosition: Int = 0

    override fun onPageSelected(position: Int) {
        // Example: moving from tab 0 to 2 shrinks tab 0 to 1.0 and normal, grows tab 2 to 1.15 and
        // bold, then records 2.
        updateTabStyle(selectedPosition, false)
        updateTabStyle(position, true)
        selectedPosition = position
    }
}
