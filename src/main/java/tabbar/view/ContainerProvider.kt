/*
 * Builds a vertical LinearLayout that wraps its content and is centred inside a FrameLayout
 * parent, stacking its children top to bottom.
 */
package tabbar.view

import tab.TabItemStyle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout

class ContainerProvider(private val style: TabItemStyle) : () -> LinearLayout {

    override fun invoke() = LinearLayout(style.context).apply {
        layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        orientation = LinearLayout.VERTICAL
    }
}
