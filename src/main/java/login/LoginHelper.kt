package login

import com.kotlin.android.api.user.UserStore

/**
 * The login token of the signed-in account, kept in UserStore.
 */
object LoginHelper {

    fun token(): String = UserStore.instance.token

    /**
     * Ends the session: the stored token becomes [token] (empty to sign out).
     */
    fun logout(token: String) {
        UserStore.instance.saveToken(token)
    }
}
