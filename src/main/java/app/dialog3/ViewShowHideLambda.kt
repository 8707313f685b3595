/*
 * Hides the send-code view and shows the countdown view. Nothing changes while the binding is
 * null.
 */
package app.dialog3

import android.view.View

class ViewShowHideLambda(val dialog: PasswordDialog) : () -> Unit {
    override fun invoke() {
        dialog.binding?.sendCodeView?.visibility = View.GONE
        dialog.binding?.countdownView?.visibility = View.VISIBLE
    }
}
