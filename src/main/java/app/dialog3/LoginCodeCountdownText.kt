/*
 * Tick callback that writes the remaining seconds, with an S suffix, into the register dialog's
 * countdown view.
 */
package app.dialog3

import app.ui.binding2.DialogRegisterBinding

class LoginCodeCountdownText(private val owner: RegisterDialog) : (Int) -> Unit {
    override fun invoke(seconds: Int) {
        val binding = owner.binding as DialogRegisterBinding?
        binding?.countdownView?.text = "${seconds}S"
    }
}
