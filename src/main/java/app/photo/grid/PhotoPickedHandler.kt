/*
 * Check-mark callback that passes the photo, the size of allPhotos and maxCount to
 * AppUtils2.togglePhotoSelection.
 */
package app.photo.grid

import app.photo.PhotoInfo
import app.util2.AppUtils2
import kotlin.jvm.internal.Lambda

class PhotoPickedHandler(val adapter: PhotoAdapter) : Lambda<Unit>(1), (PhotoInfo) -> Unit {

    override operator fun invoke(photoInfo: PhotoInfo) {
        AppUtils2.togglePhotoSelection(photoInfo, adapter.allPhotos.size, adapter.maxCount)
    }
}
