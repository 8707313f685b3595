/*
 * Shows photos in a horizontal list that snaps to one item at a time. Assigning photos passes the
 * list to the adapter and refreshes its rows, and a tapped item reaches the action callback.
 * Scrolling goes to a listener that is given this view.
 */
package com.kotlin.android.media.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import gallery.PhotoGalleryScrollListener
import app.photo.PhotoInfo
import com.kotlin.android.media.widget.adapter.PhotoGalleryAdapter

/**
 * 图片列表
 */
class PhotoGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    private val mLayoutManager by lazy { LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false) }
    /**
     * The lambda reads action when an item is tapped, so a callback assigned after construction
     * still gets the photo and its position.
     */
    private val mAdapter by lazy { PhotoGalleryAdapter { photo, position -> action?.invoke(photo, position) } }

    var photos: ArrayList<PhotoInfo>? = null
        set(value) {
            field = value
            mAdapter.photos = value
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
        }

    var currentIndex: Int = 0
    /**
     * -1 means that no position has been recorded yet.
     */
    var lastPosition = -1
    var action: ((PhotoInfo, Int) -> Unit)? = null
    var itemChange: ((Int, Int) -> Unit)? = null

    init {
        layoutManager = mLayoutManager
        // The snap helper makes each fling settle on a single photo, using the horizontal layout
        // manager set on the line before.
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(PhotoGalleryScrollListener(this))
        adapter = mAdapter
    }

}
