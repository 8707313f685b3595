/*
 * Builds a tab label TextView with the style's text and text size. It wraps its content and is
 * centred horizontally in a LinearLayout parent.
 */
package tabbar.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import app.util2.AppUtils2
import tab.TabItemStyle

internal class LabelViewProvider(private val style: TabItemStyle) : () -> View {

    override fun invoke() = TextView(style.context).apply {
        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        gravity = Gravity.CENTER
        textSize = style.labelTextSize
        text = style.labelText
        // The colour list gets the normal colour first and the selected colour in both the second
        // and third positions. Which view states those positions map to is decided inside
        // AppUtils2.
        setTextColor(
            AppUtils2.createStateColorList(
                style.labelNormalColor,
                style.labelSelectedColor,
                style.labelSelectedColor,
                null,
                null,
                null
            )
        )
    }
}
