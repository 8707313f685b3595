/*
 * Shows a grid of picked photos followed, while fewer than nine are held, by one trailing "add"
 * tile. The adapter owns the photos list. Each Holder gets one callback from onCreateViewHolder:
 * given an index, it removes that photo and forwards the index to action. A tap on the add tile
 * forwards null instead.
 */
package com.cyverio.dfen.community.ui.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.ImageEditorItemBinding
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.media.coil.ext.loadIAny
import app.photo.PhotoInfo

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.Holder>() {
    /**
     * Receives the tapped index after its photo has been removed when the index was in range, or
     * null when the add tile is tapped.
     */
    var action: ((Int?) -> Unit)? = null
    val photos by lazy {
        arrayListOf<PhotoInfo>()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ImageEditorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) {
            it?.let { p ->
                e("删除:" + p)
                // A stale position outside the list removes nothing, but action is still invoked
                // with it.
                if (p in 0 until photos.size) {
                    photos.removeAt(p)
                    notifyItemRemoved(p)
                    // Going from nine photos to eight brings the add tile back at the end.
                    if (photos.size == 8) notifyItemInserted(photos.size)
                    // Rebinding from p to the end refreshes the positions that later tiles' delete
                    // listeners captured, since those shifted down by one.
                    notifyItemRangeChanged(p, itemCount)
                }
            }
            action?.invoke(it)
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A position equal to photos.size is the add tile, which exists only when getItemCount
        // reserved it.
        if (position in 0 until photos.size) {
            photos[position].let { img ->
                holder.bindData(img, position)
            }
        } else if (position == photos.size) {
            holder.showAdd()
        }
    }

    // Below 9 photos an extra slot holds the "add" item
    override fun getItemCount(): Int {
        val s = photos.size
        // For example, 3 photos give 4 items with the add tile at position 3, while 9 photos give
        // 9 items and no add tile.
        return if (s < 9) s + 1 else s
    }

    fun addPhotos(list: List<PhotoInfo>) {
        photos.addAll(list)
        notifyDataSetChanged()
    }

    class Holder(
        val binding: ImageEditorItemBinding,
        val action: (Int?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.delCoverView.setShapeBackground(
                solidColor = 2131099782,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    Resources.getSystem().displayMetrics
                ),
                cornerFlags = 6
            )
            binding.coverView.setShapeBackground(
                strokeColor = 2131099843,
                strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                dashWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    Resources.getSystem().displayMetrics
                ),
                dashGap = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    Resources.getSystem().displayMetrics
                ),
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    Resources.getSystem().displayMetrics
                )
            )
            // Only the add tile reacts to cover taps, and photo tiles ignore them.
            binding.coverView.setOnClickListener {
                if (binding.addView.isVisible) action.invoke(null)
            }
        }

        fun bindData(photoInfo: PhotoInfo, position: Int) {
            binding.addView.isVisible = false
            binding.delCoverView.isVisible = true

            // The key prefers the uri's string over url and is stored as the tag, so the
            // asynchronous load callback can check that this view still shows the same photo.
            val k = photoInfo.uri?.toString()
                ?: photoInfo.url
            binding.coverView.tag = k
            (photoInfo.uri ?: photoInfo.url)?.loadIAny { target {
                val tag = binding.coverView.tag
                // Skip the image if the view has been bound to another item meanwhile
                if (tag == k) binding.coverView.setImageDrawable(it)
            } }
            binding.delCoverView.setOnClickListener {
                // The position is captured at bind time, so it stays right only because removals
                // rebind the tiles that follow.
                action.invoke(position)
            }
        }

        fun showAdd() {
            binding.addView.isVisible = true
            binding.delCoverView.isVisible = false
            // Replacing the tag makes any photo load still in flight for this recycled view fail
            // its tag check.
            binding.coverView.tag = "add"
            binding.coverView.setImageDrawable(null)
            binding.coverView.postDelayed({
                binding.coverView.setImageDrawable(null)
            }, 200)
        }

    }
}
