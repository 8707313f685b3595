package app.tabs

import android.os.Bundle
import x8.a_2

/**
 * Tab 项
 */
internal class FragmentPagerItem(
    title: CharSequence, val tag: String,
    val className: String, weight: Float,
    val arguments: Bundle
) : a_2(title) {

    /**
     * The same key for every item; it names the argument that holds the page position.
     */
    val positionKey: String = "FragmentPagerItem:Position"
}
