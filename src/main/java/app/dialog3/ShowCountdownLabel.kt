/*
 * Start callback for the register dialog: hides the verify-code view and shows the countdown view
 * in its place.
 */
package app.dialog3

import android.view.View
import app.ui.binding2.DialogRegisterBinding

class ShowCountdownLabel(private val owner: RegisterDialog) : () -> Unit {
    override fun invoke() {
        val binding = owner.binding as DialogRegisterBinding?
        binding?.verifyCodeView?.visibility = View.GONE
        owner.binding?.countdownView?.visibility = View.VISIBLE
    }
}
