/*
 * Touch listener that feeds each event to three lazily built gesture detectors: end drawable,
 * start drawable and link text. It calls onClick with a ClickAction for each detector that
 * recognises a tap. The detectors read textView and linkText back from this owner.
 */
package app.dialog2

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class LinkTouchListener(
    context: Context,
    val  textView: TextView,
    val linkText: String?,
    private val onClick: (ClickAction) -> Unit
): View.OnTouchListener {

    /**
     * Built on first touch, so no detector exists until the view is touched.
     */
    private val endDetector = lazy {
        GestureDetector(context, EndDrawableListener(this))
    }

    private val  startDetector = lazy {
        GestureDetector(context, StartDrawableListener(this))
    }

    private val  linkDetector =  lazy {
        GestureDetector(context, LinkTapListener(this))
    }

    // position: 1 = start drawable, 2 = end drawable, 3 = link text
    data class ClickAction(val position: Int, val link: String?) {
        constructor(position: Int) : this(position, null)
        /**
         * A link-only action always has position 3.
         */
        constructor(link: String?) : this(3, link)

        override fun toString(): String =
            "Data(position=" + positionName(position) + ", link=" + link + ")"
    }

    init {
        // Marks the view clickable so it keeps receiving the full tap sequence.
        textView.isClickable = true
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Every event reaches all three detectors in this order, so one tap can fire more than one
        // callback.
        if (endDetector.value.onTouchEvent(event)) {
            onClick.invoke(ClickAction(2))
        }
        if (startDetector.value.onTouchEvent(event)) {
            onClick.invoke(ClickAction(1))
        }
        if (linkDetector.value.onTouchEvent(event)) {
            onClick.invoke(ClickAction(linkText))
        }

        // Returning false leaves the event to the TextView's own handling.
        return false
    }

}

/**
 * Positions outside 1 to 3 print as their raw number.
 */
private fun positionName(position: Int): String = when (position) {
    1 -> "START"
    2 -> "END"
    3 -> "LINK"
    else -> position.toString()
}
