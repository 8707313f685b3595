package app.feed

import android.view.View
import app.camera.bindPhotoUrls

/** A tap on one image of the detail header's grid opens the gallery of all its urls at that image. */
class FeedImageClickListener(private val item: FeedImageItem, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        view.bindPhotoUrls(item.urls ?: return, position)
    }
}
