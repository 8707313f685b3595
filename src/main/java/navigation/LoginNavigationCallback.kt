/*
 * Routing callback for pages behind a login check. When the route arrives it can close the
 * starting screen. When navigation is interrupted, it records the target path in the route extras
 * and hands them to InterruptRunnable on the main thread.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import app.team.InterruptRunnable

/**
 * 需登录才能跳转的页面回调
 */
class LoginNavigationCallback(val appContext: Context?,
                              val requestCode: Int, // 请求码
                              val finishOnArrival: Boolean) : NavigationCallback {

    @JvmField
    val hostContext: Context? = appContext

    override fun onFound(postcard: Postcard?) {

    }

    override fun onLost(postcard: Postcard?) {
    }

    override fun onArrival(postcard: Postcard?) {
        // Finishing is posted to the main looper and applies only when the host context is an
        // Activity.
        if (finishOnArrival) {
            Looper.getMainLooper()?.let {
                Handler(it).post {
                    (hostContext as? Activity)?.finish()
                }
            }
        }
    }

    override fun onInterrupt(postcard: Postcard?) {
        // 未登录，跳转到登录页
        val extras = postcard?.extras?.apply {
            putString("key_login_navigation_path", postcard.path)
        }
        Looper.getMainLooper()?.let {
            Handler(it).post(InterruptRunnable(this, extras, 1))
        }
    }
}
