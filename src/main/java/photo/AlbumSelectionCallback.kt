/*
 * Hands a chosen photo list to the picker's onPhotosSelected, if one is set, and then dismisses
 * the picker, in that order.
 */
package photo

import app.photo.PhotoInfo

class AlbumSelectionCallback(private val dialog: PhotoPickerFragment) : (ArrayList<PhotoInfo>) -> Unit {
    override fun invoke(selectedPhotos: ArrayList<PhotoInfo>) {
        dialog.onPhotosSelected?.invoke(selectedPhotos)
        dialog.dismiss()
    }
}
