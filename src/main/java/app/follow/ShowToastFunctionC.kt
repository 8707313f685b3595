/*
 * Shows the given message as a toast through the application context holder.
 */
package app.follow

import app.base.BaseApplication

object ShowToastFunctionC : ((String) -> Unit) {
    override fun invoke(msg: String) {
        app.util2.showToast(BaseApplication.contextHolder.getContext(),msg, 0)
    }
}
