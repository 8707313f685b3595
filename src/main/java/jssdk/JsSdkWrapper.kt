package jssdk

import android.content.Context
import android.webkit.JavascriptInterface

/**
 * The object X5WebView exposes to its pages as `window.dfen`: `open(url)` and `postString(value)`
 * are handed to the handlers the web view sets.
 */
class JsSdkWrapper(val context: Context) {

    private var openHandler: ((String?) -> Unit)? = null
    private var stringHandler: ((String?) -> Unit)? = null

    fun setOpenHandler(handler: (String?) -> Unit) {
        openHandler = handler
    }

    fun setStringHandler(handler: (String?) -> Unit) {
        stringHandler = handler
    }

    @JavascriptInterface
    fun open(url: String?) {
        openHandler?.invoke(url)
    }

    @JavascriptInterface
    fun postString(value: String?) {
        stringHandler?.invoke(value)
    }
}
