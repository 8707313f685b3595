/*
 * Shows photos in a RecyclerView, one ItemPhotoBinding row per PhotoInfo in photos. Taps go
 * through PhotoClickBridge, which first calls selectPhoto to clear focus from other photos and
 * then passes the photo and its position to onPhotoClick. Each row's cover gets a bordered
 * state-list foreground, and binding marks it selected only when the photo is both focused and
 * checked. The photos list is shared state that selectPhoto and removeLastUnmarked change in
 * place. recyclerView must be assigned from outside before selectPhoto can scroll.
 */
package app.photo.grid

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.media.coil.ext.loadImage
import app.photo.PhotoInfo
import com.kotlin.android.media.databinding.ItemPhotoBinding
import app.util2.createStateListDrawableWithDefaults
import app.util2.getColorValue
import com.cyverio.dfen.R

/**
 * A rectangle filled with this colour, with an optional stroke and rounded corners.
 */
private fun Int.toShapeDrawable(strokeColor: Int = 0, strokeWidth: Int = 0, cornerRadius: Float = 0f) =
    GradientDrawable().apply {
        // Inside apply, this is the drawable, so the receiver colour is reached with the labelled
        // this; with the default arguments the stroke width and corner radius are 0.
        setColor(this@toShapeDrawable)
        setStroke(strokeWidth, strokeColor)
        this.cornerRadius = cornerRadius
    }

class PhotoAdapter2(val onPhotoClick: (PhotoInfo, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var photos = arrayListOf<PhotoInfo>()
    /** The shown photos (= [photos]). */
    val items: ArrayList<PhotoInfo> get() = photos
    var selected = arrayListOf<PhotoInfo>()

    /**
     * Read only by selectPhoto for scrolling; while null, selecting still refreshes rows but does
     * not scroll.
     */
    var recyclerView: RecyclerView? = null


    /**
     * 选中照片，取消其他照片的焦点
     * @param position <0时不刷新也不滑动到这个位置
     */
    fun selectPhoto(model: PhotoInfo, position: Int) {
        // Clears focus on every other focused photo, matched by id, and rebinds each such row;
        // model.isFocus itself is not changed here.
        photos.forEachIndexed { index, it ->
            if (it.isFocus && model.id != it.id) {
                it.isFocus = false
                notifyItemChanged(index)
            }
        }
        // A negative position only clears the others: -1 skips both the refresh and the scroll for
        // the clicked row.
        if (position >= 0) {
            notifyItemChanged(position)
            recyclerView?.smoothScrollToPosition(position)
        }
    }

    fun removeLastUnmarked() {
        // Removes the last unchecked photo and then recurses, so every unchecked photo goes, from
        // the end backward: [A checked, B, C] removes C at index 2, then B at index 1, leaving
        // [A]. The recursion depth equals the number of unchecked photos.
        photos.lastOrNull { !it.isCheck }?.let {
            val index = photos.indexOf(it)
            if (index >= 0) {
                photos.removeAt(index)
                notifyItemRemoved(index)
                // Rows after the removed one are rebound because their click listeners hold the
                // position captured at bind time.
                notifyItemRangeChanged(index, itemCount)
                removeLastUnmarked()
            }
        }
    }


    override fun getItemCount() = photos.size

    class PhotoViewHolder(
        val binding: ItemPhotoBinding, val onClick: (PhotoInfo, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Three shape drawables are passed: a plain transparent one and two with a 4dp
            // color_20a0da border and 2dp corners, sized with the system display metrics;
            // createStateListDrawableWithDefaults decides which view state uses which.
            binding.cover.foreground = createStateListDrawableWithDefaults(
                getColorValue(R.color.transparent).toShapeDrawable(), getColorValue(R.color.transparent).toShapeDrawable(getColorValue(R.color.color_20a0da), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics)), getColorValue(R.color.transparent).toShapeDrawable(getColorValue(R.color.color_20a0da), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics))
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PhotoViewHolder.
        holder as PhotoViewHolder
        if (position < 0 || position >= itemCount) return
        photos[position].let { info ->

            holder.binding.icon.let { iv ->
                iv.loadImage(
                    info.uri, 0, 0, false, defaultImgRes = R.drawable.default_image_black
                )
                // The border shows only when both flags are true; a photo that is checked but not
                // focused shows none.
                holder.binding.cover.isSelected = info.isFocus && info.isCheck
                // A new listener is set on every bind, capturing info and this bind's position.
                iv.setOnClickListener(PhotoClickListener(info, holder, position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself; the bridge makes
        // taps run selectPhoto before onPhotoClick.
        return PhotoViewHolder(
            ItemPhotoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), PhotoClickBridge(this)
        )
    }
}
