/*
 * Tab page description: tab title and weight, plus fragment class name, arguments and tag label.
 */
package app.tabs

import android.os.Bundle
import com.ogaclejapan.smarttablayout.utils.PagerItem

/**
 * Tab 项
 */
class FragmentPagerItem(
    title: CharSequence, val tag: String,
    val className: String, weight: Float,
    val arguments: Bundle
) : PagerItem(title, weight) {

    /**
     * Key under which TabPagerAdapter stores the page position in arguments.
     */
    val positionKey: String = "FragmentPagerItem:Position"
}
