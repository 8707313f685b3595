/*
 * Supplies a rounded-rectangle outline with a fixed corner radius, recomputed from the view's
 * current width and height on each call.
 */
package ui.outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 圆角
 */
class RoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
