/*
 * Gesture listener that reports a single tap on the text view's left compound drawable, which is
 * index 0.
 */
package app.dialog2

import android.view.GestureDetector
import android.view.MotionEvent

class StartDrawableListener(private val owner: LinkTouchListener) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        if (owner.textView.compoundDrawables[0] == null) {
            return false
        }

        val x = e?.x ?: return false
        val tv = owner.textView
        val start = tv.paddingStart
        val length = tv.height
        // The zone is a square as wide as the view's height. With paddingStart 16 and height 60,
        // only x strictly between 16 and 76 counts.
        val startEnd = start + length

        if (x > start && x < startEnd) {
            return true
        }
        return false
    }

}
