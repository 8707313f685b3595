/*
 * Re-registers the manager's app ID with the WeChat API whenever this receiver gets a broadcast.
 */
package wechat.share

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ApiRefreshReceiver(private val wxApiManager: WxApiManager) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        wxApiManager.api.registerApp(wxApiManager.appId)
    }
}
