/*
 * Forwards each received message to the upgrade dialog as a fragment toast.
 */
package app.dialog

import app.util2.showFragmentToast

class ErrorMessageCallback(private val dialog: UpgradeDialog) : (String?) -> Unit {
    override fun invoke(message: String?) {
        dialog.showFragmentToast(message)
    }
}
