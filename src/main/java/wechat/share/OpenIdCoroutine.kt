/*
 * Fetches a WeChat access token for an authorization code on the IO dispatcher, passes the parsed
 * WXAuth to the callback, then cancels the calling scope.
 */
package wechat.share

import com.kotlin.android.share.wx.WXAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.getOpenId(callback: (WXAuth)->Unit, client: WxHttpClient, code: String) {
    val deferred = async(Dispatchers.IO) {
        client.api.getAccessToken(
            "YOUR_WECHAT_APP_ID",
            "YOUR_WECHAT_APP_SECRET",
            code,
            "authorization_code")
    }
    callback(deferred.await())
    cancel()
}
