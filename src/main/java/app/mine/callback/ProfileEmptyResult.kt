/*
 * Handles an empty user result on the profile screen: shows the fixed toast text "successEmpty",
 * then passes the response to updateRefreshState on the refresh layout if present.
 */
package app.mine.callback

import refresh.updateRefreshState
import app.util2.showShortToast
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.ProfileActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

class ProfileEmptyResult(
    val activity: ProfileActivity,
    val response: UiState<BizResult<User>>
) : Function0<Unit> {
    override fun invoke() {
        activity.showShortToast("successEmpty")
        activity.binding?.smartRefreshLayout?.let { it.updateRefreshState(response) }
    }
}
