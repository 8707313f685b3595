/*
 * Receives the WeChat SDK's payment result and turns it into a PayState passed to the shared
 * PayWX.payCallback. The SDK handle reads the launching intent in onCreate, or a later one in
 * onNewIntent, and calls back onResp on this activity. Success and cancel finish the activity. Any
 * other code keeps it open with a dialog showing the error code, which onDestroy dismisses.
 */
package com.cyverio.dfen.wxapi

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.pay.PayState
import com.kotlin.android.pay.wx.PayWX
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调
 */
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private var alertDialog: AlertDialog? = null

    /**
     * Created on first use from onCreate or onNewIntent, and bound to this activity as its
     * context.
     */
    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api.handleIntent(intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        alertDialog?.apply { dismiss() }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent() return the newest delivery instead of the original launch
        // intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        resp?.apply {
            e("支付完成 , errCode=$errCode, errStr=$errStr, type=$type, ConstantsAPI.COMMAND_PAY_BY_WX=${ConstantsAPI.COMMAND_PAY_BY_WX}")
            // Responses of any other command type are only logged, and the activity stays open.
            if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                when (errCode) {
                    // In the SDK's BaseResp codes, 0 is success and -2 is a user cancel, so every
                    // other value, such as -1, is reported as FAILURE.
                    0 -> {
                        PayWX.payCallback?.invoke(PayState.SUCCESS)
                        finish()
                    }
                    -2 -> {
                        PayWX.payCallback?.invoke(PayState.CANCEL)
                        finish()
                    }
                    else -> {
                        PayWX.payCallback?.invoke(PayState.FAILURE)
                        // The dialog is kept in a field so that onDestroy can dismiss it if the
                        // activity closes while it is showing.
                        alertDialog = AlertDialog.Builder(this@WXPayEntryActivity).create().apply {
                            setTitle("提醒")
                            setMessage("错误代码$errCode")
                            show()
                        }
                    }
                }
            }
        }
    }

}
