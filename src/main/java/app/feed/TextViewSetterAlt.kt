/*
 * Does the same as TextViewSetter: passes each message to showViewToast on its text view.
 */
package app.feed

import android.widget.TextView
import app.util2.showViewToast

class TextViewSetterAlt(private val textView: TextView) : (String) -> Unit {
    override fun invoke(msg: String) {
        textView.showViewToast(msg)
    }
}
