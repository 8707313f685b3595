/*
 * Shows a list of photos as full-size CropView items in a RecyclerView. Assigning photos refreshes
 * the items. Each holder loads the photo's uri into its CropView, or its url when uri is null. A
 * tap passes the photo and its position to the action given to the adapter.
 */
package com.kotlin.android.media.widget.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.media.R
import com.kotlin.android.media.coil.ext.loadImage
import com.kotlin.android.media.crop.CropView
import app.photo.PhotoInfo

class PhotoGalleryAdapter(val action: (PhotoInfo, Int) -> Unit) : RecyclerView.Adapter<PhotoGalleryAdapter.ViewHolder>() {

    var photos: ArrayList<PhotoInfo>? = null
        set(value) {
            field = value
            // The new list may differ in size from the old one, so the whole list is redrawn.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return photos?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With a null list itemCount is 0, so no position binds and nothing is loaded.
        if (position in 0 until itemCount) {
            photos?.let {
                val data = it[position]
                holder.bindData(data, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = CropView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ViewHolder(view, action)
    }

    class ViewHolder(val icon: CropView, val action: (PhotoInfo, Int) -> Unit) : RecyclerView.ViewHolder(icon) {
        fun bindData(data: PhotoInfo, position: Int) {
            loadImage(
                url = data.uri ?: data.url,
                defaultImgRes = R.drawable.default_image_black,
                onSuccess = {
                    icon.setDrawable(it)
                }
            )
            // The listener is replaced on every bind, so a recycled view reports the photo it
            // currently shows.
            itemView.setOnClickListener { action(data, position) }
        }
    }
}
