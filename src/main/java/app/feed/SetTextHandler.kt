/*
 * Shows each received message through the text view's showViewToast.
 */
package app.feed

import android.widget.TextView
import app.util2.showViewToast

class SetTextHandler(private val textView: TextView):(String)->Unit{
    override fun invoke(msg: String) {
        textView.showViewToast(msg)
    }
}
