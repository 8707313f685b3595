package tablayout

import android.view.View
import android.widget.TextView
import app.tabs.TabViewCreator
import com.cyverio.dfen.R
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * The com family's tab style: tabs inflated from [layoutRes] (its mTabTextView and tag) show each
 * page's title and tag from the [FragPagerItemAdapter], highlighted as TabViewCreator does.
 */
fun SmartTabLayout.setupTabView(layoutRes: Int, highlightSelected: Boolean) {
    val creator = TabViewCreator(this, layoutRes, highlightSelected, true)
    setCustomTabView { container, position, adapter ->
        creator.createTabView(container, position, adapter).apply {
            findViewById<TextView>(R.id.mTabTextView).text = adapter.getPageTitle(position)
            findViewById<TextView>(R.id.tag).apply {
                text = (adapter as? FragPagerItemAdapter)?.getTag(position)
                visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}

fun SmartTabLayout.initTabStyle(layoutRes: Int, highlightSelected: Boolean) = setupTabView(layoutRes, highlightSelected)
