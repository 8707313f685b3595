/*
 * Supplies a picture listener whose callback ignores every picture it receives.
 */
package com.cyverio.dfen.h5.webview

import android.graphics.Picture
import com.tencent.smtt.sdk.WebView

internal class EmptyPictureListener : WebView.PictureListener {
    override fun onNewPicture(webView: WebView?, picture: Picture?) {
    }
}
