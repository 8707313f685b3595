/*
 * Reverses the countdown state: the send-code view is shown and re-enabled, and the countdown view
 * is hidden.
 */
package app.dialog3

import android.view.View

class ViewToggleLambda(val dialog: PasswordDialog) : () -> Unit {
    override fun invoke() {
        dialog.binding?.sendCodeView?.visibility = View.VISIBLE
        dialog.binding?.sendCodeView?.isEnabled = true
        dialog.binding?.countdownView?.visibility = View.GONE
    }
}
