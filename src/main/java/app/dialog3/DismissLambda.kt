/*
 * Callable wrapper that closes the register dialog when invoked.
 */
package app.dialog3

class DismissLambda(val dialog: RegisterDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
