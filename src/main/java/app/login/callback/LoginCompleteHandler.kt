/*
 * Handles a finished login: stores the user in UserSession, posts a logged-in event, opens any
 * non-empty route from the activity's extras key_login_navigation_path, passing all extras along,
 * then always finishes the activity.
 */
package app.login.callback

import app.router.Router
import app.user.UserSession
import app.util2.EventBusUtils
import com.cyverio.dfen.bus.EventLoginSate
import com.cyverio.dfen.login.LoginActivity
import com.kotlin.android.app.data.login.User

class LoginCompleteHandler(private val activity: LoginActivity) : (User) -> Unit {
    override fun invoke(user: User) {


        UserSession.instance.setUser(user)
        EventBusUtils.postLiveEvent(EventLoginSate(true))
        val params = activity.intent.extras
        if (params != null) {
            params.getString("key_login_navigation_path")?.let { path ->
                if (path.isNotEmpty()) {
                    Router.instance.navigate(path, params)
                }
            }
        }
        activity.finish()
    }
}
