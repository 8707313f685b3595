package tablayout

import android.view.View
import android.widget.TextView
import app.tabs.TabViewCreator
import com.cyverio.dfen.R
import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * The com family's tab style: tabs inflated from [layoutRes] show each page's title (the com family's
 * FragPagerItemAdapter pages carry no badge, so the tag view is hidden), highlighted as TabViewCreator does.
 */
fun SmartTabLayout.setupTabView(layoutRes: Int, highlightSelected: Boolean) {
    val creator = TabViewCreator(this, layoutRes, highlightSelected, true)
    setCustomTabView { container, position, adapter ->
        creator.createTabView(container, position, adapter).apply {
            findViewById<TextView>(R.id.mTabTextView).text = adapter.getPageTitle(position)
            findViewById<TextView>(R.id.tag).visibility = View.GONE
        }
    }
}

fun SmartTabLayout.initTabStyle(layoutRes: Int, highlightSelected: Boolean) = setupTabView(layoutRes, highlightSelected)
