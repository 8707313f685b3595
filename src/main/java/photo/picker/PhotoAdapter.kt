/*
 * Grid of picked photos followed by one add cell. Each photo cell loads its uri, or its url,
 * asynchronously, and TagImageSetter keeps a late result off a recycled cell by checking the cover
 * view's tag. Cover and delete taps go to the holder's onItemClick, which is a PhotoRemoveCallback
 * for this adapter. That callback removes the tapped photo, notifies the grid and reports to
 * photoRemovedListener.
 */
package photo.picker

import com.kotlin.android.ktx.ext.core.setShapeBackground
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.photo.PhotoInfo
import app.ui.binding2.ImageEditorItemBinding
import app.util.CommonUtils
import com.cyverio.dfen.R

class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val photos: ArrayList<PhotoInfo> by lazy { ArrayList<PhotoInfo>() }


    /**
     * PhotoRemoveCallback calls this with null for the add cell; otherwise it passes the tapped
     * position after any removal.
     */
    var photoRemovedListener: ((Int?) -> Unit)? = null

    /**
     * The only holder type the adapter creates; it carries the item binding and the tap callback.
     */
    class PhotoViewHolder(val binding: ImageEditorItemBinding,val onItemClick: ((Int) -> Unit)) : RecyclerView.ViewHolder(binding.rootView) {


        companion object {
            const val VIEW_TYPE = 0
        }

        init {
            // 删除按钮的背景样式
            binding.delCoverView.setShapeBackground(
                solidColor = R.color.color_80000000,
                cornerRadius = CommonUtils.toPixels(1, 8.0f),
                cornerFlags = 6
            )

            // 图片的边框和圆角
            binding.coverView.setShapeBackground(
                strokeColor = R.color.color_e5e5e5,
                strokeWidth = CommonUtils.toPixels(1, 1.0f).toInt(),
                dashWidth = CommonUtils.toPixels(1, 4.0f),
                dashGap = CommonUtils.toPixels(1, 4.0f),
                cornerRadius = CommonUtils.toPixels(1, 8.0f)
            )

            binding.coverView.setOnClickListener {
                // For the add cell this position equals photos.size, which the callback reports as
                // null. For a photo cell the same callback removes that photo.
                onItemClick.invoke(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageEditorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Each holder gets its own PhotoRemoveCallback bound to this adapter.
        val holder = PhotoViewHolder(binding, PhotoRemoveCallback(this))

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates PhotoViewHolder, so this cast holds.
        holder as PhotoViewHolder

        if (position in photos.indices) {  // 加载数据

            val item = photos[position]

            val binding = holder.binding

            binding.addView.visibility = View.GONE
            binding.delCoverView.visibility = View.VISIBLE

            val uri = item.uri
            // The uri's string form is preferred, with url as the fallback. The tag is set before
            // loading so TagImageSetter can drop a result meant for an earlier binding.
            val tag = uri?.toString() ?: item.url

            binding.coverView.tag = tag
            ImageLoader.loadImageWithCallbacks(uri ?: item.url, 0, 0, false, success = TagImageSetter(binding, tag))

            // 点击删除
            binding.delCoverView.setOnClickListener { holder.onItemClick.invoke(position) }
        } else if (position == photos.size) {  // 加载添加按钮

            val binding = holder.binding
            binding.addView.visibility = View.VISIBLE
            binding.delCoverView.visibility = View.GONE

            // Tagging the cell as "add" makes any pending photo load for it fail the tag check.
            // The icon is set after 200 ms, and only if the tag is still "add" by then.
            binding.coverView.tag = "add"
            binding.coverView.setImageDrawable(null)
            binding.coverView.postDelayed({
                if (binding.coverView.tag as? String == "add") {
                    binding.coverView.setImageResource(R.drawable.ic_upload_image)
                }
            }, 200)
        }
    }

    override fun getItemCount(): Int {
        val itemCount = photos.size
        // The add cell is appended only below 9 photos. For example, 8 photos give 9 cells with
        // the add cell last, while 9 photos give 9 cells and no add cell.
        return if (itemCount < 9) {
            itemCount + 1
        } else itemCount
    }
}
