/*
 * A shared single instance that shows any given message as a toast through the application
 * context.
 */
package app.follow2

import app.base.BaseApplication
import app.util2.showToast

class ShowToastAction : (String) -> Unit {
    override fun invoke(message: String) {
        showToast(BaseApplication.context, message, 0)
    }

    companion object {
        val instance = ShowToastAction()
    }
}
