package cert.ui

import androidx.lifecycle.lifecycleScope
import app.viewmodel.UserAuthWxCoroutine
import com.cyverio.dfen.mine.ui.setting.AccountSecurityActivity
import com.kotlin.android.share.auth.AuthState
import com.kotlin.android.share.entity.AuthEntity
import kotlinx.coroutines.launch

/**
 * WeChat login result on the account-security screen: a granted code is sent to bind the account,
 * then the bind label is refreshed.
 */
class WxAuthCallback(private val activity: AccountSecurityActivity) : (AuthEntity) -> Unit {

    override fun invoke(entity: AuthEntity) {
        val code = entity.wxCode
        val viewModel = activity.viewModel
        if (entity.state == AuthState.SUCCESS && code != null && viewModel != null) {
            activity.lifecycleScope.launch {
                UserAuthWxCoroutine(viewModel, code)
                activity.updateBindStatus()
            }
        }
    }
}
