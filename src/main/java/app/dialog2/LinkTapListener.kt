/*
 * Gesture listener that reports a single tap falling horizontally within the first occurrence of
 * the owner's link text. It turns the link's character offsets into pixel positions through the
 * view's Layout.
 */
package app.dialog2

import android.util.Range
import android.view.GestureDetector
import android.view.MotionEvent

class LinkTapListener(private val owner: LinkTouchListener) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        val link = owner.linkText
        if (link.isNullOrEmpty()) {
            return false
        }
        if (e == null) {
            return false
        }

        val tv = owner.textView
        val range = with(tv) {
            // Only the first match is used, and a missing link yields null, so no tap matches.
            val offset = text.indexOf(link)

            if (offset >= 0) {
                offset to (offset + link.length)
            } else {
                null
            }

        }?.let {
            tv.layout?.let { layout ->
                val base = layout.getPrimaryHorizontal(layout.getLineStart(0))
                val start = layout.getPrimaryHorizontal(it.first) - base
                val end = layout.getSecondaryHorizontal(it.second) - base
                Range.create(start, end)
            }
        }

        // Only x is checked, with strict bounds, so a tap at any height within the span matches.
        // With start 40 and end 120, x = 40 fails and x = 41 passes.
        return if (range != null && e.x > range.lower && e.x < range.upper) {
            true
        } else {
            false
        }

    }

}
