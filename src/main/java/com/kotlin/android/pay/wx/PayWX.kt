package com.kotlin.android.pay.wx

import android.content.Context
import com.kotlin.android.app.data.mine.WXPay
import com.kotlin.android.pay.PayState
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Starts a WeChat Pay request through the open SDK. WeChat answers through WXPayEntryActivity,
 * which passes the outcome to [payCallback]; a request WeChat does not take is a failure.
 */
class PayWX(private val context: Context) {

    companion object {
        var payCallback: ((PayState) -> Unit)? = null
    }

    fun pay(wxPay: WXPay) {
        val api = WXAPIFactory.createWXAPI(context, wxPay.appId, true)
        api.registerApp(wxPay.appId)
        val req = PayReq().apply {
            appId = wxPay.appId
            partnerId = wxPay.partnerId
            prepayId = wxPay.prepayId
            packageValue = wxPay.packageValue
            nonceStr = wxPay.nonceStr
            timeStamp = wxPay.timeStamp
            sign = wxPay.sign
        }
        if (!api.sendReq(req)) {
            payCallback?.invoke(PayState.FAILURE)
        }
    }
}
