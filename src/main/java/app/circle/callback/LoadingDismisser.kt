/*
 * Callback that ignores the photo list it receives and hides the circle-creation activity's
 * loading dialog.
 */
package app.circle.callback

import com.cyverio.dfen.circle.ui.CreateCircleActivity
import app.photo.PhotoInfo
import app.util2.AppUtils

class LoadingDismisser(
    val activity: CreateCircleActivity
) : (ArrayList<PhotoInfo>) -> Unit {
    override fun invoke(ignored: ArrayList<PhotoInfo>) {
        AppUtils.toggleLoadingDialog(activity, false)
    }
}
