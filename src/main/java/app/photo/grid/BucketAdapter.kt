/*
 * Lists photo albums in a RecyclerView, one row per AlbumInfo in buckets, with a thumbnail, the
 * name and count, and a marker for the selected album. Each holder gets a BucketSelectHandler that
 * clears the old selection, marks the tapped album, reports it through onBucketClick and refreshes
 * the changed rows. Thumbnails load asynchronously through BucketThumbnailLoader, which checks the
 * image view's tag so that a recycled row does not show another album's picture.
 */
package app.photo.grid

import com.kotlin.android.ktx.ext.core.getShapeDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.loadThumbnailAsync
import app.photo.AlbumInfo
import com.kotlin.android.media.databinding.ItemPhotoBucketBinding
import app.util2.AppUtils2
import com.cyverio.dfen.R

class BucketAdapter(val onBucketClick: (bucket: AlbumInfo)->Unit) : RecyclerView.Adapter<BucketAdapter.BucketViewHolder>() {

    @JvmField
    var buckets: ArrayList<AlbumInfo>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BucketViewHolder {
        val viewBinding = ItemPhotoBucketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BucketViewHolder(viewBinding, BucketSelectHandler(this))
    }

    override fun getItemCount(): Int {
        return buckets?.size ?: 0
    }

    override fun onBindViewHolder(holder: BucketViewHolder, position: Int) {
        if (position in 0 until itemCount) {
            val bucket = buckets?.get(position)
            bucket?.let {
                val thumbnail = holder.binding.icon
                // The image is cleared only when the row now shows a different album, so rebinding
                // the same album keeps its current picture while a recycled row drops the old one.
                if (it != thumbnail.tag) {
                    thumbnail.setImageDrawable(null)
                }
                thumbnail.tag = it
                it.photo?.also {photo ->
                    thumbnail.context.loadThumbnailAsync(photo, BucketThumbnailLoader(it, thumbnail))
                }
                // For example, an album named Camera with count 12 shows as "Camera (12)".
                holder.binding.title.text = "${it.name} (${it.count})"
                holder.binding.action.visibility = if (it.selected) View.VISIBLE else View.GONE
                holder.itemView.isSelected = it.selected
                holder.itemView.setOnClickListener(BucketClickListener(holder, it, position))
            }
        }
    }


    class BucketViewHolder(
        val binding: ItemPhotoBucketBinding,
        val clickHandler: (bucket: AlbumInfo, position: Int) -> Unit,
    ): RecyclerView.ViewHolder(binding.root) {

        init {
            val normalDrawable = itemView.getShapeDrawable(solidColor = R.color.color_ffffff)
            val pressedDrawable = itemView.getShapeDrawable(solidColor = R.color.color_f3f4f5)
            itemView.background = AppUtils2.createStateListDrawableFromView(itemView, null, null, null, null, null, normalDrawable, null, itemView.getShapeDrawable(solidColor = R.color.color_f3f4f5), null, pressedDrawable)
        }
    }
}
