/*
 * Retry callback that reruns the picket activity's state refresh.
 */
package app.report

import com.cyverio.dfen.mine.ui.picket.PicketActivity

class PicketRetryAction(val activity: PicketActivity) : () -> Unit {

    override fun invoke() {
        activity.refreshPicketState()
    }
}
