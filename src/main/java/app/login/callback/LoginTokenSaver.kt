/*
 * Saves the login's access token, empty when absent, to TokenHolder, then has the activity's view
 * model, when not null, fetch the user's info.
 */
package app.login.callback

import app.session.TokenHolder
import app.viewmodel.UserViewModel
import com.cyverio.dfen.login.LoginActivity
import com.kotlin.android.app.data.login.Login

class LoginTokenSaver(private val activity: LoginActivity) : (Login) -> Unit {
    override fun invoke(login: Login) {
        val token = login.access_token ?: ""
        TokenHolder.token = token
        (activity.viewModel as UserViewModel?)?.fetchUserInfo(login.userId)
    }
}
