package tabbar.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import com.amap.api.mapcore.util.x8_2
import com.kotlin.android.core.tabbar.TabBar

internal class TabBarShadowProvider(private val tabBar: TabBar) : () -> View {

    /**
     * Each call builds a new ImageView as tall as the tab bar and pinned to the bottom of its
     * frame parent.
     */
    override fun invoke() = ImageView(tabBar.context).apply {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, tabBar.tabBarHeight).apply {
            gravity = Gravity.BOTTOM
        }
        x8_2.k(this, 0, null, 0, -1, null, null, null, null, 0, 0f, 0f, 0f, 0, null)
    }
}
