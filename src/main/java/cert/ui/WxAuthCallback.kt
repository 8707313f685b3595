package cert.ui

import app.viewmodel.UserAuthWxCoroutine
import com.cyverio.dfen.mine.ui.setting.AccountSecurityActivity
import com.kotlin.android.share.auth.AuthState
import com.kotlin.android.share.entity.AuthEntity
import app.viewmodel.state.UiState
import app.viewmodel.state.call
import com.kotlin.android.app.data.BizResult

/**
 * WeChat login result on the account-security screen: a granted code is sent to bind the account,
 * and its result goes to the screen's defaultLive.
 */
class WxAuthCallback(private val activity: AccountSecurityActivity) : (AuthEntity) -> Unit {

    override fun invoke(entity: AuthEntity) {
        val code = entity.wxCode
        val viewModel = activity.viewModel
        if (entity.state == AuthState.SUCCESS && code != null && viewModel != null) {
            // The result reaches the screen through defaultLive, which marks the session user bound
            // and refreshes the label.
            @Suppress("UNCHECKED_CAST")
            viewModel.call(viewModel.defaultState as UiState<BizResult<Int>>) { UserAuthWxCoroutine(viewModel, code) }
        }
    }
}
