/*
 * Builds a full-width, content-height horizontal LinearLayout pinned to the bottom of a
 * FrameLayout parent. Gravity.BOTTOM on the layout itself also aligns its children to its bottom
 * edge, so taller children rise upward.
 */
package tabbar.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.kotlin.android.core.tabbar.TabBar

internal class TabBarLayoutProvider(private val tabBar: TabBar) : () -> View {

    override fun invoke() = LinearLayout(tabBar.context).apply {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM
        }
        gravity = Gravity.BOTTOM
        orientation = LinearLayout.HORIZONTAL
    }
}
