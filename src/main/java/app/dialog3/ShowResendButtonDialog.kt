/*
 * Finish callback for the verification login dialog: makes the verify-code control visible,
 * re-enables it, and hides the countdown view.
 */
package app.dialog3

import android.view.View
import app.ui.binding2.VerificationLoginBinding

class ShowResendButtonDialog(private val owner: VerifyLoginDialog) : () -> Unit {
    override fun invoke() {
        val binding = owner.binding as VerificationLoginBinding?
        binding?.verifyCode?.visibility = View.VISIBLE
        owner.binding?.verifyCode?.setEnabled(true)
        owner.binding?.countdownView?.visibility = View.GONE
    }
}
