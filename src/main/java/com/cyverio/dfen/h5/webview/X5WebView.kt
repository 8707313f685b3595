/*
 * Sets up a Tencent X5 web view that runs page JavaScript and talks to it through a bridge object
 * exposed as dfen. Construction runs the property initializers and then initWebView, which applies
 * settings, listeners and the page client before wiring the bridge. Bridge callbacks deliver
 * either a url to open or a JSON string. Both are posted to the view's queue and end in the app's
 * browser route or a share dialog. Downloads are handed off as a view intent.
 */
package com.cyverio.dfen.h5.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import jssdk.JsSdkWrapper
import androidx.fragment.app.FragmentActivity
import app.share2.ShareDialogFragment
import com.cyverio.dfen.h5.sdk.JsEntity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.kotlin.android.app.data.h5.BrowserEntity
import com.kotlin.android.router.ext.getMainProvider
import com.kotlin.android.share.entity.ShareEntity

class X5WebView : WebView {

    /**
     * Created on first access, which happens inside initJsSdk during construction, using this
     * view's context.
     */
    private val sdkWrap: JsSdkWrapper by lazy {
        JsSdkWrapper(context)
    }

    /**
     * Declared before the init block so it is already assigned when initWebView passes it to
     * setWebViewClient; moving it below init would pass null.
     */
    private val pageClient: WebViewClient = WebViewClient()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        initWebView()
    }

    private fun initJsSdk(){
        addJavascriptInterface(sdkWrap,"dfen")
        // post moves the handler work onto the view's UI thread queue, since JavaScript interface
        // callbacks are not delivered on that thread. A null url is dropped.
        sdkWrap.setOpenHandler {
            post { it?.let { url -> getMainProvider().navigateToBrowser(BrowserEntity(url = url)) } }
        }
        sdkWrap.setStringHandler {
            post { onJsMessage(it) }
        }
    }

    /**
     * A message the page posts through `dfen.postString`: {"type":"Share"|"Open","data":{"url":..}}.
     * Share opens the share sheet for the url, Open opens the url in the app's browser.
     */
    private fun onJsMessage(json: String?) {
        // Null input, malformed JSON or a non-object root all end handling here without error.
        val message = runCatching { JsonParser.parseString(json).asJsonObject }.getOrNull() ?: return
        when (message.get("type")?.asString) {
            "Share" -> Gson().fromJson(message, JsEntity.Share::class.java).data?.url?.let { url ->
                (context as? FragmentActivity)?.let {
                    ShareDialogFragment().setShareEntity(ShareEntity(targetUrl = url)).show(it.supportFragmentManager, "tag_fragment_share")
                }
            }
            "Open" -> Gson().fromJson(message, JsEntity.Open::class.java).data?.url?.let {
                getMainProvider().navigateToBrowser(BrowserEntity(url = it))
            }
        }
    }

    private fun initWebView() {
        configureSettings()
        scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        setMapTrackballToArrowKeys(false)
        setVerticalScrollbarOverlay(true)
        // handleKeyEvent always returns false, so every key event falls through to the default
        // handling.
        setOnKeyListener { v, keyCode, event -> handleKeyEvent(v, keyCode, event) }
        setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            handleDownload(
                webView = this,
                url = url,
                userAgent = userAgent,
                contentDisposition = contentDisposition,
                mimetype = mimetype,
                contentLength = contentLength
            )
        }
        WebView.setWebContentsDebuggingEnabled(false)
        setWebViewClient(pageClient)
        view.isClickable = true
        setPictureListener(EmptyPictureListener())
        initJsSdk()
    }

    private fun configureSettings() {
        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // Appends ;dfen to the existing agent string rather than replacing it.
            userAgentString = "$userAgentString;dfen"
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            // Fixes text at 100 percent, so the system font scale does not resize page text.
            textZoom = 100
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportMultipleWindows(false)
            setAppCacheEnabled(true)
            cacheMode = -1
            // A static call on the platform WebView class, not on these settings, so it affects
            // the whole process.
            android.webkit.WebView.enableSlowWholeDocumentDraw()
            setMixedContentMode(2)
            domStorageEnabled = true
            blockNetworkImage = false
            // Writes the flag only when it is currently off.
            if (!loadsImagesAutomatically) loadsImagesAutomatically = true
        }
        settings.setMediaPlaybackRequiresUserGesture(false)
    }

    companion object {

        fun handleKeyEvent(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
            return false
        }

        /**
         * Uses only the url; the agent, disposition, mime type and length are ignored. If the
         * context is not an Activity, no intent is started.
         */
        fun handleDownload(
            webView: X5WebView,
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long
        ) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            (webView.context as? Activity)?.startActivity(intent)
        }
    }

}
