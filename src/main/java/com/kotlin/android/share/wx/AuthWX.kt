/*
 * Starts a WeChat login by sending a SendAuth request built from the scope and state given to the
 * constructor. The SDK handle is created and registered with appId on first use. The first instance
 * also registers a receiver that registers appId again when WeChat broadcasts a refresh.
 */
package com.kotlin.android.share.wx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.kotlin.android.share.entity.AuthEntity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class AuthWX(
    private val context: Context,
    private val appId: String,
    private val scope: String,
    private val state: String
) {

    companion object {

        /**
         * Held in the companion, so it is shared by all instances and outlives any one of them;
         * code that handles the auth response can fetch it with getAuthCallback.
         */
        private var authCallback: ((AuthEntity) -> Unit)? = null

        private var refreshReceiverRegistered = false

        fun getAuthCallback(): ((AuthEntity) -> Unit)? {
            return authCallback
        }

        fun setAuthCallback(authCallback: ((AuthEntity) -> Unit)?) {
            this.authCallback = authCallback
        }
    }

    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            context,
            appId,
            true
        ).apply {
            registerApp(appId)
        }
    }

    init {
        // Register the app again whenever WeChat broadcasts a refresh; one receiver per process,
        // bound to the application context.
        if (!refreshReceiverRegistered) {
            refreshReceiverRegistered = true
            val refresher = AuthWX(context.applicationContext, appId, scope, state)
            context.applicationContext.registerReceiver(
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // Touching api here creates and registers the handle if no request has
                        // done so yet.
                        refresher.api.registerApp(appId)
                    }
                },
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            )
        }
    }

    fun sendAuthRequest() {
        val req = SendAuth.Req().apply {
            this.scope = this@AuthWX.scope
            this.state = this@AuthWX.state
        }
        api.sendReq(req)
    }

}
