/*
 * Forwards the photos to onPhotosSelected if one is set, then dismisses the picker.
 */
package photo

import app.photo.PhotoInfo

class SelectionCallback(private val dialog: PhotoPickerFragment) : (ArrayList<PhotoInfo>) -> Unit {
    override fun invoke(photos: ArrayList<PhotoInfo>) {
        dialog.onPhotosSelected?.invoke(photos)
        dialog.dismiss()
    }
}
