/*
 * When login succeeds, stores the access token, or an empty string if it is absent, then requests
 * the user's info.
 */
package app.dialog3

import app.session.TokenHolder
import com.kotlin.android.app.data.login.Login

class LoginResultHandler(private val owner: VerifyLoginDialog) : (Login) -> Unit {
    override fun invoke(login: Login) {
        TokenHolder.token = login.access_token ?: ""
        owner.viewModel?.fetchUserInfo(login.userId)
    }
}
