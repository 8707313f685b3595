/*
 * Keeps a replaceable list of crop styles and builds each row as a plain TextView in code, with no
 * layout inflated. Reassigning the list redraws every row.
 */
package app.photo.grid

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.photo.PhotoCropStyle

/**
 * The crop styles of the photo crop dialog, one row item each: the style's icon above its title.
 */
class PhotoCropAdapter : RecyclerView.Adapter<PhotoCropAdapter.ViewHolder>() {

    var styles: List<PhotoCropStyle> = emptyList()
        set(value) {
            // Only reassignment notifies the adapter. A list changed after it was assigned is not
            // redrawn.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = styles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            // Width wraps the title, and height matches the parent, so each item spans the list's
            // full height.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val style = styles[position]
        holder.view.text = style.title
        // A 0 leaves the left, right and bottom sides without a drawable. style.icon is used as a
        // drawable resource id and drawn above the text.
        holder.view.setCompoundDrawablesWithIntrinsicBounds(0, style.icon, 0, 0)
    }

    class ViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)
}
