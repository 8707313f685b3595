/*
 * Shows the selected album's photos in a grid, which may start with a camera header cell.
 * selectBucket finds the album in bucketMap by id, decides whether the header shows, swaps in
 * currentPhotos and redraws the whole grid. Each holder gets a PhotoItemSelectHandler for cell
 * taps and a PhotoPickedHandler for the check mark.
 */
package app.photo.grid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.loadThumbnailAsync
import app.photo.AlbumInfo
import app.photo.PhotoInfo
import com.kotlin.android.media.databinding.ItemPhotoBinding
import app.util.CommonUtils
import app.util2.AppUtils2
import com.cyverio.dfen.R

class PhotoAdapter:RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {
    /**
     * When true, position 0 is the camera cell and every photo moves down one position.
     */
    var showHeader = false
    var currentPhotos:ArrayList<PhotoInfo>? = null
    @JvmField
    var bucketMap:LinkedHashMap<AlbumInfo, ArrayList<PhotoInfo>>? = null
    var multiSelect = false
    /**
     * Limit passed to the gallery dialog and to the selection toggle; the default is 9.
     */
    @JvmField
    var maxCount = 9
    var selectedPhotos = arrayListOf<PhotoInfo>()
    @JvmField
    var allPhotos = arrayListOf<PhotoInfo>()
    var onSelectListener: ((ArrayList<PhotoInfo>?)->Unit)? = null

    @Suppress("NotifyDataSetChanged")
    fun selectBucket(selectedBucket: AlbumInfo?) {
        if (selectedBucket == null) return
        bucketMap?.forEach {
            // Albums are matched by id, not by instance. The matched key is set to selected here,
            // but no other key is cleared.
            if (it.key.id == selectedBucket.id) {
                it.key.selected = true
                // The header shows only for an album whose name equals one of these two literals.
                showHeader = (it.key.name == "Camera" || it.key.name == "最近项目")
                currentPhotos = it.value
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val viewBinding = ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(viewBinding, PhotoItemSelectHandler(parent, this), PhotoPickedHandler(this))
    }

    override fun getItemCount(): Int {
        // For example, a header and 5 photos give 6 cells.
        return (if (showHeader) 1 else 0) + (currentPhotos?.size ?: 0)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        if (position in 0 until itemCount) {
            // With the header, position 0 gives index -1, which binds the camera cell, and
            // position 3 gives photo index 2.
            val index = position - (if (showHeader) 1 else 0)
            if (index < 0) {
                holder.bindPhoto(null)
            } else {
                holder.bindPhoto(currentPhotos?.get(index))
            }
        }
    }

    class PhotoViewHolder(
        val binding: ItemPhotoBinding,
        @JvmField
        val onItemClick: ((PhotoInfo?) -> Unit),
        @JvmField
        val onActionClick: ((PhotoInfo) -> Unit),
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.action.let {
                it.setImageDrawable(
                    AppUtils2.createStateListDrawableFromView(it, R.drawable.ic_check_26_normal, null, R.drawable.ic_check_26_selected, null, R.drawable.ic_check_26_selected).apply {
                    setBounds(0, 0, CommonUtils.toPixels(1, 26f).toInt(), CommonUtils.toPixels(1, 26f).toInt())
                })
            }
        }

        fun bindPhoto(photoInfo: PhotoInfo?) {
            if (photoInfo != null) {
                binding.camera.visibility = View.GONE
                binding.cover.visibility = if (photoInfo.isCheck) View.VISIBLE else View.GONE
                val image = binding.icon
                // As with album rows, the tag check clears a stale image only when the cell
                // changes photo, and a late bitmap is applied only if the tag still matches.
                if (photoInfo != image.tag) {
                    image.setImageDrawable(null)
                }
                image.tag = photoInfo
                image.context.loadThumbnailAsync(photoInfo) {
                    if (photoInfo == image.tag && it != null) {
                        image.setImageBitmap(it)
                    }
                }
                binding.action.let { actionLayout ->
                    actionLayout.visibility = View.VISIBLE
                    actionLayout.isSelected = photoInfo.isCheck
                    actionLayout.setOnClickListener { onActionClick(photoInfo) }
                }
            } else {
                binding.camera.visibility = View.VISIBLE
                binding.cover.visibility = View.GONE
                binding.icon.setImageDrawable(null)
                binding.action.visibility = View.GONE
            }
            itemView.setOnClickListener { onItemClick(photoInfo) }
        }

        companion object {
            const val TYPE_PHOTO = 0
        }
    }
}
