/*
 * Hides the client's progress bar once its fade-out ends, so the bar leaves the layout after a
 * load completes.
 */
package webview

import android.view.View
import android.view.animation.Animation
import app.listener.EmptyAnimationListener

class ChromeAnimationListener(val chromeClient: CustomWebChromeClient) :
    EmptyAnimationListener() {
    override fun onAnimationEnd(animation: Animation?) {
        chromeClient.progressBar?.visibility = View.GONE
    }
}
