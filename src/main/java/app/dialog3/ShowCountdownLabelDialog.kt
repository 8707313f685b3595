/*
 * Start callback for the verification login dialog: hides the verify-code control and shows the
 * countdown label in its place.
 */
package app.dialog3

import android.view.View
import app.ui.binding2.VerificationLoginBinding

class ShowCountdownLabelDialog(private val owner: VerifyLoginDialog) : () -> Unit {
    override fun invoke() {
        val binding = owner.binding as VerificationLoginBinding?
        binding?.verifyCode?.visibility = View.GONE
        owner.binding?.countdownView?.visibility = View.VISIBLE
    }
}
