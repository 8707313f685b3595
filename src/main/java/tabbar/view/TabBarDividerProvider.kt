package tabbar.view

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import app.util.dp
import com.amap.api.mapcore.util.x8_2
import com.kotlin.android.core.tabbar.TabBar

internal class TabBarDividerProvider(private val tabBar: TabBar) : () -> View {

    override fun invoke() = View(tabBar.context).apply {
        // A 3 dp strip, bottom-aligned and raised 54 dp from the parent's bottom edge.
        layoutParams = FrameLayout.LayoutParams(
            MATCH_PARENT,
            3.dp.toInt()
        ).apply {
            gravity = Gravity.BOTTOM
            bottomMargin = 54.dp.toInt()
        }
        x8_2.k(
            this, 0, null, 0,
            Color.parseColor("#00000000"),
            Color.parseColor("#0A000000"),
            null, null, null, 0, 0f, 0f, 0f, 0, null
        )
    }
}
