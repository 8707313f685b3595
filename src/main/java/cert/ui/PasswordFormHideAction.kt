/*
 * Ends the code countdown: the send-code button shows again and is re-enabled, and the countdown
 * label is hidden.
 */
package cert.ui

import android.view.View
import com.cyverio.dfen.mine.ui.setting.ModifyPasswordActivity

class PasswordFormHideAction(private val activity: ModifyPasswordActivity) : () -> Unit {

    override fun invoke() {
        activity.binding?.sendCodeView?.visibility = View.VISIBLE
        activity.binding?.sendCodeView?.isEnabled = true
        activity.binding?.countdownView?.visibility = View.GONE
    }
}
