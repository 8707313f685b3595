/*
 * Hosts an X5 WebView in a fragment and loads the URL from the BrowserEntity passed under
 * PAGE_DATA. initViews creates the view, adds it to the binding's container and installs WebClient
 * plus a chrome client that hands back a file-chooser callback, which onActivityResult answers
 * later. Lifecycle hooks pause and resume the WebView and destroy it with the fragment. WebClient
 * hides the view while a page loads, cancels SSL errors, asks for HTTP auth through
 * HttpAuthCallback, and sends tel:, mailto: and dfen: links to other activities.
 */
package web

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import com.cyverio.dfen.R
import com.kotlin.android.app.data.h5.BrowserEntity
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.base.BaseVMFragment
import app.base.BaseViewModel
import app.ui.binding2.FragH5Binding
import com.cyverio.dfen.h5.webview.X5WebView
import webview.CustomWebChromeClient

class WebFragment: BaseVMFragment<BaseViewModel, FragH5Binding>() {

    /**
     * Null until initViews runs; every use is null-safe, so calls made before then do nothing.
     * HttpAuthCallback also reads it to store credentials.
     */
    var webView: X5WebView? = null
    var webData: BrowserEntity? = null
    /**
     * Held from the moment the page opens a chooser until onActivityResult answers it; it is
     * cleared after each answer so it is never answered twice.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * loadData loads this value, which stays empty until initViews has read webData.
     */
    private var url = ""

    override fun loadData() {
        webView?.loadUrl(url)
    }

    override fun initViews() {
        // The flag is set on the host activity's window, so it affects the whole activity, not
        // just this fragment.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        webData = arguments?.getParcelable(PAGE_DATA)
        val title = webData?.title
        url = webData?.url ?: ""
        webView = X5WebView(getHostActivity(), null, -1)
        binding?.container?.addView(webView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        webView?.apply {
            // setFocusable(int) exists only from API 26 on, hence the version check; focus in
            // touch mode is set on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                setFocusable(View.FOCUSABLE)
            isFocusableInTouchMode = true
            webViewClient = WebClient()
            // The trailing lambda receives the chooser callback from the chrome client; keeping it
            // here is what lets onActivityResult reply.
            webChromeClient = CustomWebChromeClient(getHostActivity(), webView, binding?.progressBar) {
                fileChooserCallback = it
            }
        }
    }

    /**
     * Runs from onResume, so each resume restarts the WebView and its timers and turns built-in
     * zoom back on, undoing onPause or onHidden.
     */
    override fun onRefresh() {
        webView?.onResume()
        webView?.settings?.builtInZoomControls = true
        webView?.resumeTimers()
    }

    override fun initListeners() {
    }

    /**
     * Only request code 200 is handled here. A single Uri is delivered only for RESULT_OK with
     * non-null data; every other path delivers null, and the callback is always cleared
     * afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 200: result of the file chooser opened by the chrome client
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    fileChooserCallback?.let {
                        try {
                            // The single entry holds the parsed data string. If parsing fails, the
                            // callback is answered with null and then cleared below.
                            val uris = arrayOfNulls<Uri>(1)
                            for (i in uris.indices)
                                uris[i] = Uri.parse(data.dataString)
                            // The cast holds because the loop fills each slot of the one-element
                            // array.
                            fileChooserCallback?.onReceiveValue(uris as Array<Uri>)
                        } catch (ignore: Exception) {
                            fileChooserCallback?.onReceiveValue(null)
                        }
                    }
                } else
                    fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = null
            } else {
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = null
            }
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy so it is released while the fragment is
        // still in its destroy step.
        webView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        webView?.pauseTimers()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * Pauses the same way as onPause; the matching resume comes through onRefresh.
     */
    override fun onHidden() {
        webView?.pauseTimers()
        webView?.onPause()
    }

    companion object {
        const val PAGE_DATA = "web_data"
    }

    private inner class WebClient: WebViewClient() {

        var loadFinishedCallback: (() -> Unit)? = null
        /**
         * Any SSL error cancels the load; the user is never asked whether to continue.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // The view stays hidden from the start of a load until onPageFinished shows it again.
            webView?.visibility = View.GONE
        }

        override fun onPageFinished(view: WebView, url: String) {
            webView?.visibility = View.VISIBLE
        }

        /**
         * Stored credentials are reused only if the handler allows it and exactly two entries are
         * stored. If either entry is null, the dialog opens with the non-null one filled in; for
         * example a stored pair of "bob" and null shows the dialog with "bob" in the name field.
         */
        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler, host: String, realm: String) {
            val username: String?
            val password: String?
            if (handler.useHttpAuthUsernamePassword() && view != null) {
                val credentials = view.getHttpAuthUsernamePassword(host, realm)
                if (credentials != null && credentials.size == 2) {
                    username = credentials[0]
                    password = credentials[1]
                } else {
                    username = null
                    password = null
                }
            } else {
                username = null
                password = null
            }
            if (username == null || password == null) {
                val context = getHostActivity()
                val callback = HttpAuthCallback(this@WebFragment, host, realm, handler)
                val inflater = LayoutInflater.from(context)
                val dialogView = inflater.inflate(R.layout.http_authentication, null)
                val etName = dialogView.findViewById<EditText>(R.id.username_edit)
                val etPassword = dialogView.findViewById<EditText>(R.id.password_edit)
                if (username != null) etName.setText(username)
                if (password != null) etPassword.setText(password)
                // The placeholders %s1 and %s2 are replaced as plain text, not through string
                // formatting.
                val title = context.getString(R.string.sign_in_to).replace("%s1", host).replace("%s2", realm)
                val builder = AlertDialog.Builder(context)
                // Login stores and proceeds through the callback, while both Cancel and dismissing
                // the dialog call handler.cancel, so the request is always answered.
                val dialog = builder
                    .setTitle(title)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setView(dialogView)
                    .setPositiveButton(R.string.login) { _, _ -> callback.onResult(etName.text.toString(), etPassword.text.toString()) }
                    .setNegativeButton(R.string.cancel) { _, _ -> callback.cancel() }
                    .setOnCancelListener { callback.cancel() }
                    .create()
                // Shows the keyboard with the dialog and puts focus on the name field.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                dialog.show()
                dialogView.findViewById<View>(R.id.username_edit).requestFocus()
            } else handler.proceed(username, password)
        }

        /**
         * Returns true for the schemes it handles so the WebView does not load them itself; all
         * other URLs go to the default handling.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // ACTION_DIAL only opens the dialer with the number. A missing app or a denied
            // permission is ignored, and the link still counts as handled.
            if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (ignored: ActivityNotFoundException) {
                } catch (ignored: SecurityException) {
                }
                return true
            }
            if (MailTo.isMailTo(url)) {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse(url)
                try {
                    startActivity(intent)
                } catch (ignored: ActivityNotFoundException) {
                } catch (ignored: SecurityException) {
                }
                return true
            }
            // The URL is parsed as an intent URI. Clearing component and selector and adding
            // BROWSABLE means only activities whose filters match a browsable intent can receive
            // it, so the URL cannot name an explicit target. Parse or start errors are logged and
            // the link still counts as handled.
            if (url.startsWith("dfen:")) {
                try {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
