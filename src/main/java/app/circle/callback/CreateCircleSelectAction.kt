/*
 * Callback that ignores the selected list and only closes the activity's loading dialog.
 */
package app.circle.callback

import com.cyverio.dfen.circle.ui.CreateCircleActivity
import app.util2.AppUtils

class CreateCircleSelectAction(private val activity: CreateCircleActivity) : (ArrayList<*>) -> Unit {
    override fun invoke(selected: ArrayList<*>) {
        AppUtils.toggleLoadingDialog(activity, false)
    }
}
