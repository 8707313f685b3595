/*
 * Handles the photo picker's result on the profile screen by storing the picked list on the
 * activity, showing the first photo as the avatar and revealing the left view.
 */
package cert.ui

import app.photo.PhotoInfo
import com.kotlin.android.media.coil.ext.loadImage
import app.ui.binding2.ActPersonalProfileBinding
import com.cyverio.dfen.R
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity

class AvatarUploadCallback(
    private val activity: PersonalProfileActivity,
    private val binding: ActPersonalProfileBinding
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val photoAlbums = value as ArrayList<PhotoInfo>
        activity.pickerItems = photoAlbums
        // An empty list leaves the avatar and the left view unchanged.
        photoAlbums.firstOrNull()?.run {
            binding.avatarLayout.avatarView.loadImage(uri, defaultImgRes = R.drawable.ic_default_avatar)
            activity.showLeftView(true)
        }
    }
}
