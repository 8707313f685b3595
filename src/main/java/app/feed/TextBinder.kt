/*
 * Shows the given string through showViewToast on the held TextView, without setting the view's
 * text.
 */
package app.feed

import android.widget.TextView
import app.util2.showViewToast

internal class TextBinder(private val view: TextView) : (String) -> Unit {
    override fun invoke(p1: String) {
        view.showViewToast(p1)
    }
}
