/*
 * Re-registers the sender's app ID with the WeChat API whenever this receiver gets a broadcast.
 */
package wechat.share

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ShareRefreshReceiver(private val sender: WxShareSender) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        sender.api.registerApp(sender.appId)
    }
}
