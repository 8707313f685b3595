package client

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * Web client of the locally hosted pages: a link to the test host [testBaseUrl] is loaded from
 * the configured [baseUrl] instead, other links load in the view as usual.
 */
class LocalWebViewClient(
    private val webView: WebView,
    private val testBaseUrl: String,
    private val baseUrl: String
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null || !url.startsWith(testBaseUrl)) return false
        (view ?: webView).loadUrl(baseUrl + url.removePrefix(testBaseUrl))
        return true
    }
}
