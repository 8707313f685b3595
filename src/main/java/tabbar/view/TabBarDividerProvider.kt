/*
 * Builds a 3dp-high, full-width divider pinned to the bottom of a FrameLayout parent. It sits 54dp
 * above that bottom edge.
 */
package tabbar.view

import com.kotlin.android.ktx.ext.core.setShapeBackground
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import app.util.dp
import com.kotlin.android.core.tabbar.TabBar

internal class TabBarDividerProvider(private val tabBar: TabBar) : () -> View {

    override fun invoke() = View(tabBar.context).apply {
        layoutParams = FrameLayout.LayoutParams(
            MATCH_PARENT,
            3.dp.toInt()
        ).apply {
            gravity = Gravity.BOTTOM
            bottomMargin = 54.dp.toInt()
        }
        // The gradient runs from fully transparent black to a faint, mostly transparent black, so
        // the divider reads as a soft shade rather than a line.
        setShapeBackground(
            startColor = Color.parseColor("#00000000"),
            endColor = Color.parseColor("#0A000000")
        )
    }
}
