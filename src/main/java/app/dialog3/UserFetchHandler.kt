/*
 * Completes login once user info arrives: it saves the user and posts a logged-in event. When the
 * host is LoginActivity, it routes to any non-empty navigation path in the intent extras and then
 * finishes that activity. Otherwise it only dismisses the dialog.
 */
package app.dialog3

import app.router.Router
import app.user.UserSession
import app.util2.EventBusUtils
import com.cyverio.dfen.bus.EventLoginSate
import com.cyverio.dfen.login.LoginActivity
import com.kotlin.android.app.data.login.User

class UserFetchHandler(private val owner: VerifyLoginDialog) : (User) -> Unit {
    override fun invoke(user: User) {
        UserSession.instance.setUser(user)
        EventBusUtils.postLiveEvent(EventLoginSate(isLogin = true))
        val activity = owner.activity
        if (activity is LoginActivity) {
            val extras = activity.intent?.extras
            if (extras != null) {
                val navigationPath = extras.getString("key_login_navigation_path")
                if (!navigationPath.isNullOrEmpty()) {
                    // The router receives the whole extras bundle, not just the path.
                    Router.instance.navigate(navigationPath, extras)
                }
            }
        }
        if (owner.activity is LoginActivity) {
            owner.activity?.finish()
        } else {
            owner.dismiss()
        }
    }
}
