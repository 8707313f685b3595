/*
 * Handles page events for an X5WebView in an Activity: popups, a fading progress bar, the
 * H5Activity title, full-screen custom views and image picking. customViewContainer is the state
 * shared by onShowCustomView and onHideCustomView, and it is non-null while a full-screen view is
 * attached to the decor view. The file chooser passes the page's callback out through
 * fileChooserCallback and starts an image picker with request code 200.
 */
package webview

import androidx.core.view.isVisible
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Message
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.cyverio.dfen.h5.H5Activity
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.cyverio.dfen.h5.webview.X5WebView

class CustomWebChromeClient(
    var activity: Activity,
    var webView: X5WebView?,
    var progressBar: ProgressBar?,
    var fileChooserCallback: ((ValueCallback<Array<Uri>>?) -> Unit)?
) :
    WebChromeClient() {

    var customViewContainer: FrameLayout? = null
    var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        userGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // The popup never shows its own pages: any URL it tries to open is loaded in the main
        // webView instead.
        val popupWebView = X5WebView(activity)
        popupWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                webView?.loadUrl(url)
                return true
            }
        }
        // The popup is returned through the WebViewTransport carried in resultMsg. If the message
        // is missing or holds another object, nothing is handed over, yet true is still returned.
        val trans: WebView.WebViewTransport? = resultMsg?.obj as? WebView.WebViewTransport
        trans?.webView = popupWebView
        resultMsg?.sendToTarget()
        return true
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        // Tears down only when a custom view is showing. It restores portrait, detaches and drops
        // the container, then tells the saved callback the view is hidden and clears it.
        if (customViewContainer != null) {
            val decorView = activity.window?.decorView
            val contentView: FrameLayout? = decorView as? FrameLayout
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            customViewContainer?.removeAllViews()
            contentView?.removeView(customViewContainer)
            customViewContainer = null
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Fades the bar in over 200 ms only when it was hidden, so repeated progress updates don't
        // restart the fade.
        if (progressBar?.visibility == View.GONE) {
            val anim: Animation = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 200L
            progressBar?.let {
                it.startAnimation(anim)
                it.isVisible = true
            }
        }

        progressBar?.progress = newProgress

        // At 100 the bar fades out over 200 ms. It stays visible during the fade, and
        // ChromeAnimationListener sets it to GONE at the end, which lets the next load fade it in
        // again.
        if (newProgress == 100) {
            val anim: Animation = AlphaAnimation(1.0f, 0.0f)
            anim.duration = 200L
            anim.setAnimationListener(ChromeAnimationListener(this))
            progressBar?.let {
                it.startAnimation(anim)
                it.isVisible = true
            }
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        val h5Activity = activity as? H5Activity
        // Titles reach only the title bar of an H5Activity host, and a null title is shown as
        // empty.
        if (h5Activity != null) {
            h5Activity.titleBar?.setTitle(title ?: "", textColor = h5Activity.titleColor)
        }
    }

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        // A second request while a view is showing is refused by reporting it hidden straight
        // away.
        if (customViewContainer != null) {
            callback?.onCustomViewHidden()
        } else {
            customViewContainer = FrameLayout(activity)
            customViewContainer?.setBackgroundColor(Color.BLACK)
            customViewCallback = callback
            customViewContainer?.addView(view)
            val winContent = activity.window?.decorView
            val contentView: FrameLayout? = winContent as? FrameLayout
            // The container is shown in landscape and is attached only when the decor view is a
            // FrameLayout.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            contentView?.addView(customViewContainer)
        }
    }

    /**
     * 处理文件选择器
     */
    override fun onShowFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Returning true tells the WebView that the callback will be answered later by whoever
        // received it from fileChooserCallback.
        fileChooserCallback?.invoke(filePathCallback)
        val imageIntent = Intent(Intent.ACTION_GET_CONTENT)
        imageIntent.addCategory(Intent.CATEGORY_OPENABLE)
        imageIntent.type = "image/*"
        val intent = Intent.createChooser(imageIntent, "File Chooser")
        activity.startActivityForResult(intent, 200)
        return true
    }
}
