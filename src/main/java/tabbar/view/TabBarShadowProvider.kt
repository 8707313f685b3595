/*
 * Builds a full-width ImageView as tall as the tab bar and pinned to the bottom of a FrameLayout
 * parent.
 */
package tabbar.view

import com.kotlin.android.ktx.ext.core.setShapeBackground
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import com.kotlin.android.core.tabbar.TabBar

internal class TabBarShadowProvider(private val tabBar: TabBar) : () -> View {

    override fun invoke() = ImageView(tabBar.context).apply {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, tabBar.tabBarHeight).apply {
            gravity = Gravity.BOTTOM
        }
        // -1 is the ARGB int for opaque white, so this fills the bar's area with white.
        setShapeBackground(startColor = -1)
    }
}
