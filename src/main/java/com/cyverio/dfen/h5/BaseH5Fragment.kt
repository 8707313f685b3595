/*
 * Hosts one X5 web view for subclasses. `initView` sets up the status bar, builds the view in
 * code, adds it to the binding's container and wires long press; `initData` then calls the
 * subclass's `loadWebData`. The web view and chrome clients come from overridable hooks, and the
 * chrome client hands back a file chooser callback. That callback is answered in
 * `onActivityResult`, or with null on resume. Lifecycle pause and resume route into `hide`/`show`,
 * which pause and resume the web view; `onDestroy` destroys it.
 */
package com.cyverio.dfen.h5

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding2.FragH5Binding
import com.cyverio.dfen.h5.webview.X5WebView
import com.cyverio.dfen.h5.webview.handleLongPress
import com.kotlin.android.core.BaseVMFragment
import app.base.BaseViewModel
import com.kotlin.android.ktx.ext.log.d
import com.kotlin.android.ktx.ext.log.e
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import webview.CustomWebChromeClient
import android.graphics.Color
import com.kotlin.android.ktx.ext.immersive.immersive

abstract class BaseH5Fragment<VM : BaseViewModel, VB : ViewBinding> :
    BaseVMFragment<BaseViewModel, FragH5Binding>() {

    /**
     * Stays null until `initView` builds it, so every call made through it before then is skipped.
     */
    var mWebView: X5WebView? = null

    /**
     * The pending file chooser reply. Every path that answers it also sets it to null, so it is
     * answered at most once.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    private fun initWebView() {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        mWebView = X5WebView(mActivity, null, -1).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                focusable = View.FOCUSABLE
            }
            isFocusableInTouchMode = true
            // The client factories receive the new view, so subclasses can change client behaviour
            // without touching how the view is built.
            webViewClient = initWebViewClient(this)
            webChromeClient = initWebChromeClient(this)
        }
        mBinding?.container?.addView(mWebView)
        // 同步h5页面的cookie进行共享
        CookieSyncManager.createInstance(mActivity)
        CookieSyncManager.getInstance().sync()
    }

    open fun initWebViewClient(webView: WebView): WebViewClient {
        return WebViewClient()
    }

    open fun initWebChromeClient(webView: WebView): WebChromeClient {
        // The lambda keeps the chooser callback so that the result can be delivered when the
        // picking activity returns.
        return CustomWebChromeClient(mActivity, webView as? X5WebView, mBinding?.progressBar) { callback ->
            mFilePathCallback = callback
        }
    }

    private fun initEvent(){
        mWebView?.setOnLongClickListener{
            mWebView?.let { it.handleLongPress(mActivity) }
            // Returning false leaves the long press unconsumed, so default handling still runs
            // after `handleLongPress`.
            false
        }
    }

    open fun loadUrl(url:String) {
        e("BaseH5Fragment loadUrl url:$url")
        mWebView?.loadUrl(url)
    }

    open fun reLoad() {
        d("BaseH5Fragment reload")
        mWebView?.reload()
    }

    abstract fun loadWebData()

    /**
     * True means the web view stepped back in its page history and the caller should stop. False
     * means there was no history, and the caller should handle back itself.
     */
    open fun backward(): Boolean {
        if (mWebView?.canGoBack() == true) {
            mWebView?.goBack()
            return true
        }
        return false
    }

    override fun initData() {
        loadWebData()
    }

    override fun initView() {
        immersive().setStatusBarColor(Color.TRANSPARENT).setLightStatusBar(true)
        initWebView()
        initEvent()
    }

    override fun hide() {
        super.hide()
        e("pauseTimers hide")
        mWebView?.onPause()
    }

    override fun show() {
        super.show()
        e("pauseTimers show")
        mWebView?.onResume()
        // Built-in zoom is switched on again every time the fragment is shown, not only when the
        // view is created.
        mWebView?.settings?.setBuiltInZoomControls(true)
    }

    override fun startObserve() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only request code 200 is handled here; any other code goes to the superclass. On
        // RESULT_OK, the intent's data string becomes a one-element `Uri` array. If parsing it
        // fails, the error is logged and the callback is answered with null.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    if (mFilePathCallback != null) {
                        try {
                            val results = Array<Uri>(1) {
                                Uri.parse(intent.dataString)
                            }
                            mFilePathCallback?.onReceiveValue(results)
                        } catch (e: Exception) {
                            e(e)
                            mFilePathCallback?.onReceiveValue(null)
                        }
                    }
                } else { // 当解析到的url为空时，返回null
                    mFilePathCallback?.onReceiveValue(null)
                }
                mFilePathCallback = null
            } else { // 当用户在文件选择界面取消时，返回null代表取消
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onPause() {
        super.onPause()
        hide()
    }

    override fun onResume() {
        super.onResume()
        show()
        // Any callback still held after resuming is answered with null, so the page is never left
        // waiting on a chooser that returned nothing.
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = null
    }

    override fun onDestroy() {
        // The web view is destroyed before the base class tears down the fragment.
        mWebView?.destroy()
        super.onDestroy()
    }
}
