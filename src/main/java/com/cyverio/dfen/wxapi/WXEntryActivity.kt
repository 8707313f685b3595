/*
 * Receives results that the WeChat Open SDK sends back to the app and turns them into toasts and
 * callbacks. onCreate and onNewIntent hand the incoming intent to the SDK's IWXAPI, which calls
 * back onResp or onReq on this activity as the event handler. onResp separates login-authorization
 * replies, reported through WxApiManager.authCallback as an AuthEntity, from message-share
 * replies, reported through WxShareSender.shareCallback as a ShareResult. It finishes the activity
 * after either kind. Both callbacks are nullable, so when one is unset only the toast appears.
 */
package com.cyverio.dfen.wxapi

import app.share2.dismissShareDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.kotlin.android.share.auth.AuthState
import share4.SharePlatform
import app.base.BaseApplication
import com.cyverio.dfen.R
import com.kotlin.android.app.data.auth.AuthLogin
import com.kotlin.android.share.entity.AuthEntity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.share.ShareResult
import app.util2.showToast
import wechat.share.WxApiManager
import wechat.share.WxShareSender

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * Created on first use by onCreate or onNewIntent; the boolean argument asks the SDK to check
     * the app signature.
     */
    private val api by lazy {
        WXAPIFactory.createWXAPI(
            this,
            "YOUR_WECHAT_APP_ID", true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent when the activity is reused
        // instead of recreated.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests that start in WeChat are ignored; only responses are acted on.
     */
    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        // Responses of any other type match no branch, so nothing is reported and the activity is
        // not finished.
        when (resp) {
            is SendAuth.Resp -> {
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        // The toast uses the application context from BaseApplication, so it does
                        // not depend on this activity, which finishes right after.
                        BaseApplication.contextHolder.getContext().run {
                            showToast(getString(R.string.auth_success), 0)
                        }
                        // Only success carries data: resp.code is passed both inside AuthLogin and
                        // as wxCode.
                        WxApiManager.authCallback?.invoke(
                            AuthEntity(
                                state = AuthState.SUCCESS,
                                platform = SharePlatform.WE_CHAT,
                                authLogin = AuthLogin(
                                    code = resp.code,
                                    platformId = 4
                                ),
                                wxCode = resp.code
                            )
                        )
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        BaseApplication.contextHolder.getContext().run {
                            showToast(getString(R.string.auth_cancel), 0)
                        }
                        // Cancel, denial and every other error code all report FAILURE with no
                        // code; only the toast text tells them apart.
                        WxApiManager.authCallback?.invoke(
                            AuthEntity(
                                state = AuthState.FAILURE,
                                platform = SharePlatform.WE_CHAT
                            )
                        )
                    }
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                        BaseApplication.contextHolder.getContext().run {
                            showToast(getString(R.string.auth_denied), 0)
                        }
                        WxApiManager.authCallback?.invoke(
                            AuthEntity(
                                state = AuthState.FAILURE,
                                platform = SharePlatform.WE_CHAT
                            )
                        )
                    }
                    else -> {
                        BaseApplication.contextHolder.getContext().run {
                            showToast(getString(R.string.auth_fail), 0)
                        }
                        WxApiManager.authCallback?.invoke(
                            AuthEntity(
                                state = AuthState.FAILURE,
                                platform = SharePlatform.WE_CHAT
                            )
                        )
                    }
                }
                // Finishing after every auth result removes this activity, which never sets any
                // content of its own.
                finish()
            }
            is SendMessageToWX.Resp -> {
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        BaseApplication.contextHolder.getContext().run {
                            showToast(getString(R.string.share_success), 0)
                        }
                        WxShareSender.shareCallback?.invoke(ShareResult.SUCCESS)
                        // Only a successful share closes the share dialog; cancel and failure
                        // leave it open.
                        dismissShareDialog()
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        BaseApplication.contextHolder.getContext().run {
                            showToast(getString(R.string.share_cancel), 0)
                        }
                        // Cancel is reported apart from failure here, unlike in the auth branch.
                        WxShareSender.shareCallback?.invoke(ShareResult.CANCEL)
                    }
                    else -> {
                        BaseApplication.contextHolder.getContext().run {
                            showToast(getString(R.string.share_fail), 0)
                        }
                        // Every other error code, denial included, maps to FAILURE.
                        WxShareSender.shareCallback?.invoke(ShareResult.FAILURE)
                    }
                }
                finish()
            }
        }
    }
}
