/*
 * Tick callback that shows the remaining seconds, with an S suffix, in the login dialog's
 * countdown view.
 */
package app.dialog3

import app.ui.binding2.VerificationLoginBinding

class DialogCountdownText(private val owner: VerifyLoginDialog) : (Int) -> Unit {
    override fun invoke(seconds: Int) {
        val binding = owner.binding as VerificationLoginBinding?
        binding?.countdownView?.text = "${seconds}S"
    }
}
