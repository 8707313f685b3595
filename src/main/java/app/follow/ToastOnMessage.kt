/*
 * Stateless string callback that shows the given message as a short toast on the application
 * context.
 */
package app.follow

import android.widget.Toast
import app.base.BaseApplication
import app.util2.showToast

/**
 * @Description 显示消息提示
 */
internal object ToastOnMessage : (String) -> Unit {

    override fun invoke(message: String) {

        BaseApplication.context.showToast(message, Toast.LENGTH_SHORT)
    }
}
