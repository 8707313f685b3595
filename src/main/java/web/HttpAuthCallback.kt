/*
 * Returns the result of a credentials dialog to a pending X5 HTTP auth request. On submit it
 * stores name and password in the fragment's WebView for this host and realm, then proceeds;
 * cancel aborts the request.
 */
package web

import com.tencent.smtt.export.external.interfaces.HttpAuthHandler
import app.listener.ResultCallback

class HttpAuthCallback(
    private val fragment: WebFragment,
    private val host: String,
    private val realm: String,
    private val handler: HttpAuthHandler
): ResultCallback {

    override fun onResult(name: String, password: String) {
        fragment.webView?.setHttpAuthUsernamePassword(host, realm, name, password)
        handler.proceed(name, password)
    }

    override fun cancel() {
        handler.cancel()
    }
}
