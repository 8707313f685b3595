/*
 * Starts the countdown display by hiding the send-code button and showing the countdown label in
 * its place.
 */
package cert.ui

import android.view.View
import com.cyverio.dfen.mine.ui.setting.ModifyPasswordActivity

class PasswordFormShowAction(private val activity: ModifyPasswordActivity) : () -> Unit {

    override fun invoke() {
        activity.binding?.sendCodeView?.visibility = View.GONE
        activity.binding?.countdownView?.visibility = View.VISIBLE
    }
}
