/*
 * Builds a tab icon ImageView at the style's icon size, centred horizontally in a LinearLayout.
 * Its drawable comes from AppUtils2.createStateListDrawable, built from the normal and selected
 * icons.
 */
package tabbar.view

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import app.util2.AppUtils2
import tab.TabItemStyle

internal class IconViewProvider(private val style: TabItemStyle) : () -> ImageView {

    override fun invoke() = ImageView(style.context).apply {
        layoutParams = LinearLayout.LayoutParams(
            style.iconWidth,
            style.iconHeight
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }

        setImageDrawable(AppUtils2.createStateListDrawable(style.iconNormal, null, style.iconSelected, null, null, null))


    }
}
