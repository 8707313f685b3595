/*
 * Forwards a RecyclerView's vertical scroll offset, not the scroll delta, to
 * TitleBar.setScrollOffset.
 */
package app.dialog2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScrollListener(private val target: TitleBar) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The view must be a RecyclerView, or the cast throws.
        target.setScrollOffset((v as RecyclerView).computeVerticalScrollOffset())
    }

}
