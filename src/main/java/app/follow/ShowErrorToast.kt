/*
 * Stateless string callback that shows the message as a short toast through the application
 * context.
 */
package app.follow

import android.widget.Toast
import app.base.BaseApplication
import app.util2.showToast

internal object ShowErrorToast : (String) -> Unit {
    override fun invoke(message: String) {

        BaseApplication.context.showToast(message, Toast.LENGTH_SHORT)
    }
}
