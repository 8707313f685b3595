/*
 * Handles a tap on a photo grid cell. A null photo is the camera header and triggers a request for
 * storage and camera permissions with a PermissionRequestAction. A real photo opens
 * PhotoGalleryDialog and copies the adapter's limit, multi-select flag and listener into it.
 * Nothing happens unless the view is hosted in a FragmentActivity.
 */
package app.photo.grid

import com.kotlin.android.ktx.ext.core.getActivity
import app.permissions.requestPermissions
import com.kotlin.android.core.ext.showDialogFragment
import android.Manifest
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.camera.PermissionRequestAction
import app.photo.PhotoInfo
import kotlin.jvm.internal.Lambda
import photo.PhotoGalleryDialog

class PhotoItemSelectHandler(
    val parentView: ViewGroup,
    val adapter: PhotoAdapter,
) : Lambda<Unit>(1), (PhotoInfo?) -> Unit {

    override operator fun invoke(photoInfo: PhotoInfo?) {
        val activity = parentView.getActivity() as? FragmentActivity
        if (photoInfo == null) {
            if (activity != null) {
                activity.requestPermissions(arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), PermissionRequestAction(activity)
                )
            }

        } else {
            if (activity != null) {
                val dialog = activity.showDialogFragment(PhotoGalleryDialog::class.java)
                dialog?.run {
                    maxCount = this@PhotoItemSelectHandler.adapter.maxCount
                    allowMultiple = this@PhotoItemSelectHandler.adapter.multiSelect
                    onSelected = this@PhotoItemSelectHandler.adapter.onSelectListener
                    selectedPhoto = photoInfo

                    // The gallery list puts photos outside the current album first, then the
                    // album's own photos in their order. For example, allPhotos [A, B, C] with
                    // album [C, B] gives [A, C, B]. If currentPhotos is null, the dialog's photos
                    // are left unset.
                    this@PhotoItemSelectHandler.adapter.currentPhotos?.let { photos ->
                        // set photos
                        val selectedList = arrayListOf<PhotoInfo>()
                        val leftList = arrayListOf<PhotoInfo>()
                        for (photo in this@PhotoItemSelectHandler.adapter.allPhotos) {
                            if (!photos.contains(photo)) {
                                leftList.add(photo)
                            }
                        }
                        selectedList.addAll(leftList)
                        selectedList.addAll(photos)
                        this.photos = selectedList
                        this.refreshPhotos()
                    }
                }
            }
        }
    }
}
