/*
 * Finish callback for the register dialog: makes the verify-code view visible again, re-enables
 * it, and hides the countdown view.
 */
package app.dialog3

import android.view.View
import app.ui.binding2.DialogRegisterBinding

class ShowResendButton(private val owner: RegisterDialog) : () -> Unit {
    override fun invoke() {
        val binding = owner.binding as DialogRegisterBinding?
        binding?.verifyCodeView?.visibility = View.VISIBLE
        owner.binding?.verifyCodeView?.setEnabled(true)
        owner.binding?.countdownView?.visibility = View.GONE
    }
}
