/*
 * A shared callback that toasts a string with the application context; ReportOptionHandler passes
 * it to the report request.
 */
package app.feed

import app.base.BaseApplication
import app.util2.showToast

internal object ToastMessage : (String) -> Unit {
    override fun invoke(p1: String) {
        showToast(BaseApplication.instance, p1, 0)
    }
}
