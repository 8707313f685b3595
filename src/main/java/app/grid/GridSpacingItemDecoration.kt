/*
 * Sets per-item offsets for a RecyclerView grid from each item's position. Every row after the
 * first gets spacing on top. Each column gets a share of spacing on its left and right, so
 * neighbouring cells end up the full amount apart.
 */
package app.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    private val topSpacing = spacing
    private val bottomSpacing = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Falls back to the layout position when the adapter position is NO_POSITION; if that is
        // also missing, the item gets no offsets.
        val position = parent.getChildAdapterPosition(view)
            .takeIf { it != RecyclerView.NO_POSITION } ?: parent.getChildLayoutPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val row = position / spanCount

        val sidePadding = spacing.toFloat() / spanCount

        if (row > 0) {
            outRect.top = topSpacing
        }

        outRect.left = (column * sidePadding).toInt()
        // With spanCount 3 and spacing 30, sidePadding is 10. Column 0 gets left 0 and right 20,
        // column 1 gets 10 and 10, and column 2 gets 20 and 0, so every gap between neighbours
        // totals 30.
        outRect.right = ((spanCount - 1 - column) * sidePadding).toInt()

        if (bottomSpacing > 0) {
            parent.adapter?.let { adapter ->
                val totalItems = adapter.itemCount
                if (totalItems <= 0) return
                val totalRows = totalItems / spanCount + if (totalItems % spanCount == 0) 0 else 1
                if (row == totalRows - 1) {
                    outRect.bottom = bottomSpacing
                }
            }
        }
    }
}
