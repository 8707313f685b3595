/*
 * Does the same as ToastMessage2: each message becomes a toast through BaseApplication.instance.
 */
package app.feed

import app.base.BaseApplication
import app.util2.showToast

object ToastMessageSecond : (String) -> Unit {
    override fun invoke(msg: String) {
        BaseApplication.instance.showToast(msg, 0)
    }
}
