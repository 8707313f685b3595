package gallery

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.media.widget.PhotoGalleryView

/**
 * When the paged gallery settles on another photo, records it as the gallery's current index and
 * reports (new position, previous position) to its itemChange.
 */
class PhotoGalleryScrollListener(private val galleryView: PhotoGalleryView) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: return
        if (position < 0 || position == galleryView.currentIndex) return
        galleryView.lastPosition = galleryView.currentIndex
        galleryView.currentIndex = position
        galleryView.itemChange?.invoke(position, galleryView.lastPosition)
    }
}
