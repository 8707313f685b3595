/*
 * Shows each message as an application-wide toast, passing 0 as the second argument.
 */
package app.feed

import app.base.BaseApplication
import app.util2.showToast

object ToastMessage2 : (String) -> Unit {
    override fun invoke(msg: String) {
        BaseApplication.instance.showToast(msg, 0)
    }
}
