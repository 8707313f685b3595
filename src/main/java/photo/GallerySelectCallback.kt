/*
 * Passes the chosen photos to the gallery's onSelected listener, if set, then dismisses the
 * gallery.
 */
package photo

import app.photo.PhotoInfo

class GallerySelectCallback(private val gallery: PhotoGalleryDialog) : ((ArrayList<PhotoInfo>)->Unit) {
    override fun invoke(photos: ArrayList<PhotoInfo>) {
        gallery.onSelected?.invoke(photos)
        gallery.dismiss()
    }
}
