/*
 * Opens a WeChat customer service chat through one process-wide manager. The WeChat API object is
 * created lazily on the first getApi call, and openCustomerServiceChat sends a request carrying
 * corpId and serviceUrl, doing nothing when the installed WeChat reports too low an API level.
 */
package com.kotlin.android.share.qa

import android.content.Context
import app.base.BaseApplication
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXOpenManager private constructor(private val context: Context,private val appId: String) {

    @get:JvmName("lazyApi")
    private val api by lazy { WXAPIFactory.createWXAPI(context,appId,true) }

    val serviceUrl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"

    val corpId = "YOUR_CORP_ID"

    fun getApi() : IWXAPI = api

    fun openCustomerServiceChat(){
        // 仅在微信支持的 API 版本足够时发起客服会话
        if (getApi().wxAppSupportAPI >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req().apply {
                this.corpId = this@WXOpenManager.corpId
                this.url = this@WXOpenManager.serviceUrl
            }
            getApi().sendReq(req)
        }
    }

    companion object {

        /**
         * Built from the application context, so the shared manager keeps no activity alive.
         */
        val instance: WXOpenManager by lazy {
            WXOpenManager(BaseApplication.instance.applicationContext, "YOUR_WECHAT_APP_ID")
        }
    }
}
