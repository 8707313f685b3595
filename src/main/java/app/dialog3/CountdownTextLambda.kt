/*
 * Shows the remaining seconds with an S suffix in the countdown view.
 */
package app.dialog3

class CountdownTextLambda(val dialog: PasswordDialog) : (Int) -> Unit {
    override fun invoke(seconds: Int) {
        dialog.binding?.countdownView?.text = "${seconds}S"
    }
}
