/*
 * Handles photos picked for the circle avatar: it stores the whole list on the activity, then
 * shows the first photo's uri in the avatar view.
 */
package app.circle.callback

import com.cyverio.dfen.circle.ui.CreateCircleActivity
import app.ui.binding2.CreateCircleActBinding
import app.image.loadImageInto
import app.photo.PhotoInfo

class AvatarUpdater(
    val activity: CreateCircleActivity,
    val binding: CreateCircleActBinding
) : (ArrayList<PhotoInfo>) -> Unit {
    override fun invoke(images: ArrayList<PhotoInfo>) {
        activity.selectedImages = images
        // An empty list is still stored, but the avatar image is left unchanged.
        val firstPhoto = images.firstOrNull()
        firstPhoto?.let {
            binding.avatarView.loadImageInto(it.uri)
        }
    }
}
