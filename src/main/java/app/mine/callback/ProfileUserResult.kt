/*
 * Reports a user request result on the profile screen by toasting its bizMsg, then handing the
 * response to updateRefreshState on the refresh layout; that step is skipped when binding or
 * layout is null.
 */
package app.mine.callback

import refresh.updateRefreshState
import app.util2.showShortToast
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.ProfileActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

class ProfileUserResult(
    val activity: ProfileActivity,
    val result: BizResult<User>,
    val response: UiState<BizResult<User>>
) : Function0<Unit> {
    override fun invoke() {
        activity.showShortToast(result.bizMsg)
        activity.binding?.smartRefreshLayout?.let { it.updateRefreshState(response) }
    }
}
