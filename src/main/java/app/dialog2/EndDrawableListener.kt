/*
 * Gesture listener that reports a single tap landing on the text view's right compound drawable,
 * which is index 2 in left, top, right, bottom order.
 */
package app.dialog2

import android.view.GestureDetector
import android.view.MotionEvent

class EndDrawableListener(private val owner: LinkTouchListener) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        if (owner.textView.compoundDrawables[2] == null) {
            return false
        }

        val x = e?.x ?: return false
        val tv = owner.textView
        val right = tv.width - tv.paddingEnd
        val length = tv.height
        // The hit zone is a square as wide as the view is tall, ending at the end padding. With
        // width 500, paddingEnd 20 and height 60, only x strictly between 420 and 480 counts.
        val end = right - length

        if (x > end && x < right) {
            return true
        }
        return false
    }

}
