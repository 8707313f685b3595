/*
 * Builds a tab item's badge as a hidden, bold, white-on-coloured TextView from the TabItemStyle,
 * placed in a FrameLayout parent.
 */
package tabbar.view

import tab.TabItemStyle
import com.kotlin.android.ktx.ext.core.setShapeBackground
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import app.util.dp

internal class BadgeViewProvider(private val style: TabItemStyle) : () -> View {

    override fun invoke() = TextView(style.context).apply {
        layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, style.badgeHeight).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            // Centred horizontally, then shifted right by half the icon width less 2dp. With a
            // 48px icon the badge starts 24px minus 2dp right of centre.
            marginStart = (style.iconWidth / 2 - 2.dp.toInt())
            topMargin = (9.dp.toInt() - style.badgeHeight / 2)
        }
        // A minimum width equal to the height, with a corner radius of half the height, makes the
        // badge a circle for short text and a pill for longer text.
        minWidth = style.badgeHeight
        setPadding(4.dp.toInt(), 0, 4.dp.toInt(), 0)
        gravity = Gravity.CENTER
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textSize = style.badgeTextSize
        text = style.badgeText
        setShapeBackground(
            startColor = style.badgeBackgroundColor,
            cornerRadius = style.badgeHeight / 2f
        )
        setTextColor(Color.WHITE)
        visibility = View.GONE
    }
}
