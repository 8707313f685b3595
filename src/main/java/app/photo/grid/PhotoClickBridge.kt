/*
 * Handles a photo tap by calling the adapter's selectPhoto and then its onPhotoClick, so the
 * callback runs after focus is updated.
 */
package app.photo.grid

import app.photo.PhotoInfo

class PhotoClickBridge(val adapter: PhotoAdapter2) : (PhotoInfo, Int) -> Unit {
    override fun invoke(model: PhotoInfo, position: Int) {
        adapter.selectPhoto(model, position)

        adapter.onPhotoClick(model, position)
    }
}
