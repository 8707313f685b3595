/*
 * Routes one fragment's updates by kind. Kind 0 handles user-info fetch results; any other kind
 * treats the value as a login event and reloads the fragment's login state.
 */
package app.mine

import androidx.lifecycle.Observer
import app.user.UserSession
import app.viewmodel.state.UiState
import com.cyverio.dfen.bus.EventLoginSate
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

class MineObserver(
    private val fragment: MineFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> { // user info result
                @Suppress("UNCHECKED_CAST")
                val state = t as UiState<BizResult<User>>?
                val result = state?.success
                // A null state, or one without a success result, does nothing. The user is stored
                // before refreshUserInfo runs because that method reads UserSession.
                if (result != null) {
                    result.fetchData(
                        success = {
                            UserSession.getInstance().setUser(it)
                            fragment.refreshUserInfo()
                        }
                    )
                }
            }
            else -> { // login state event
                // The event's content is not read; updateLoginState asks the user provider for the
                // login status again.
                val sate = t as EventLoginSate?
                fragment.updateLoginState()
            }
        }
    }
}
