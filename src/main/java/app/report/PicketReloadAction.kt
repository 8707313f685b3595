/*
 * Callback that asks the picket activity to refresh its state.
 */
package app.report

import com.cyverio.dfen.mine.ui.picket.PicketActivity

class PicketReloadAction(val activity: PicketActivity) : () -> Unit {

    override fun invoke() {
        activity.refreshPicketState()
    }
}
