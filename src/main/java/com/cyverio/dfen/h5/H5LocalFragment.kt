/*
 * Shows the store list page in the web view. The container is pushed down below a 44dp bar plus
 * the status bar, and the page reloads on every show and on refresh.
 */
package com.cyverio.dfen.h5

import com.kotlin.android.api.user.UserManager
import app.util2.getColorValue
import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import com.cyverio.dfen.R
import com.cyverio.dfen.baseUrl
import app.ui.binding2.FragH5Binding
import com.cyverio.dfen.privacyAccepted
import com.cyverio.dfen.storeListUrl
import com.cyverio.dfen.testBaseUrl
import app.base.BaseViewModel
import com.kotlin.android.ktx.ext.log.d
import com.kotlin.android.ktx.ext.log.e
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import client.LocalWebViewClient

class H5LocalFragment : BaseH5Fragment<BaseViewModel, FragH5Binding>() {

    override fun initView() {
        // Example: at density 3.0, 44dp gives 132px; with a 72px status bar, the top margin
        // becomes 204px. The float from `applyDimension` is truncated by `toInt`.
        val topMarginValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            44f,
            Resources.getSystem().displayMetrics).toInt()
        val result = run {
            val resourceId = Resources.getSystem().getIdentifier("status_bar_height",
                "dimen",
                "android")
            var result = Resources.getSystem().getDimensionPixelSize(resourceId)
            // If the system dimen lookup gives zero or less, the internal dimen class is read by
            // reflection. Any failure there sets the status bar height to 0.
            if (result <= 0) {
                try {
                    val localClass: Class<*> = Class.forName("com.android.internal.R\$dimen")
                    val localObject: Any = localClass.newInstance()
                    val statusHeight: Int = localClass.getField("status_bar_height")[localObject].toString().toInt()
                    result = Resources.getSystem().getDimensionPixelSize(statusHeight)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    result = 0
                }
            }
            result
        }
        val totalHeight = topMarginValue + result
        val mlp = mBinding?.container?.layoutParams as? ViewGroup.MarginLayoutParams
        mlp?.topMargin = totalHeight
        mBinding?.container?.layoutParams = mlp
        mBinding?.container?.setBackgroundColor(getColorValue(R.color.bg_FBFBFB))
        super.initView()
    }

    override fun initWebViewClient(webView: WebView): WebViewClient {
        // Uses a client built with both the test and live base URLs instead of the default client.
        return LocalWebViewClient(webView, testBaseUrl, baseUrl)
    }

    override fun loadWebData() {
        e("H5LocalFragment loadWebData")
        loadUrl(storeListUrl + UserManager.instance.token)
    }

    override fun onRefresh(event: Any?) {
        super.onRefresh(event)
        // A refresh reloads by running `initData` again, which calls `loadWebData`.
        initData()
    }

    override fun show() {
        d("H5LocalFragment show needReloadUrl:$privacyAccepted")
        // Unlike `H5StoreFragment`, this page reloads on every show whatever `privacyAccepted`
        // holds; the flag is only logged.
        loadWebData()
        super.show()
    }
}
