/*
 * Holds the WeChat app settings and an IWXAPI that is built on first use, which also registers the
 * app ID. The first instance in a process also registers a broadcast receiver that registers the
 * app again when a refresh broadcast arrives.
 */
package wechat.share

import android.content.Context
import android.content.IntentFilter
import com.kotlin.android.share.entity.AuthEntity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxApiManager(val context: Context) {

    companion object {
        var authCallback: ((AuthEntity) -> Unit)? = null

        private var refreshReceiverRegistered = false
    }

    val appId = "YOUR_WECHAT_APP_ID"
    val scope = "snsapi_userinfo"
    val authTag = "dfen_wxapi_auth"
    val api by lazy<IWXAPI> {
        WXAPIFactory.createWXAPI(context, appId, true).apply {
            registerApp(appId)
        }
    }

    init {
        // One receiver per process, bound to the application context.
        if (!refreshReceiverRegistered) {
            // The flag is set before the inner manager is built, so that nested constructor skips
            // this block instead of recursing.
            refreshReceiverRegistered = true
            val appContext = context.applicationContext
            appContext.registerReceiver(ApiRefreshReceiver(WxApiManager(appContext)), IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        }
    }
}
