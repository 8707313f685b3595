/*
 * Wraps the chat client's connection handling and token login behind one shared instance. A
 * registered listener records connection events in the manager's flags and passes them on to
 * whichever callback properties the caller has set. Those properties must be set before events
 * arrive, or the events are only logged. Token login runs only when the app reports a logged-in
 * user. If the chat client is already connected, it logs out first and then logs in, whether the
 * logout worked or not. Login and logout results reach callers through small EMCallBack adapters.
 */
package com.kotlin.android.chat

import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.chat.EMClient
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.router.ext.isLogin

class ConnectionManager private constructor() {

    /**
     * These properties are read when each event fires, so replacing one redirects later events. A
     * null property means that event is only logged.
     */
    var connectedCallback: (() -> Unit)? = null
    var disconnectCallback: ((Int) -> Unit)? = null
    var logoutCallback: ((Int) -> Unit)? = null
    var tokenWillExpireCallback: (() -> Unit)? = null
    var tokenExpiredCallback: (() -> Unit)? = null

    /**
     * Set to true by onConnected and to false by onDisconnected.
     */
    private var connected = false

    /**
     * Set to true by onLogout and never reset in this class.
     */
    private var loggedOut = false

    /**
     * Created on first use and bound to this manager, so every registration passes the same
     * listener object.
     */
    private val connectionListener by lazy { ConnectionStateListener(this) }

    companion object {
        val instance by lazy { ConnectionManager() }
    }

    /**
     * 注册状态监听器
     */
    fun registerConnectionListener() {
        // Until this is called, none of the event callbacks above can fire.
        EMClient.getInstance().addConnectionListener(connectionListener)
    }

    /**
     * Token登录
     */
    fun loginWithToken2(username: String, token: String, errorCallback: ((Int) -> Unit)?, successCallback: (() -> Unit)?) {
        // When the app has no logged-in user, nothing happens and neither callback is invoked.
        if (isLogin()) {
            if (!isConnected2()) {
                //没有连接，直接登录
                doLoginWithToken(username, token, errorCallback, successCallback)
            } else {
                // Both outcomes of the logout lead to a login, so a failed logout never blocks the
                // new session. The caller's callbacks therefore report only the login result.
                logout2(
                    errorCallback = {
                        //退出失败，也登录
                        doLoginWithToken(username, token, errorCallback, successCallback)
                    }, successCallback = {
                        //退出成功，就登录
                        doLoginWithToken(username, token, errorCallback, successCallback)
                    }
                )
            }
        }
    }

    fun isConnected2(): Boolean {
        // Asks the SDK directly instead of reading the connected flag.
        return EMClient.getInstance().isConnected
    }

    fun doLoginWithToken(username: String, token: String, errorCallback: ((Int) -> Unit)?, successCallback: (() -> Unit)?) {
        e("loginWithToken username:$username")
        // Logs in straight away, with no isLogin check and no logout first.
        EMClient.getInstance().loginWithToken(username, token, TokenLoginCallback(successCallback, errorCallback))
    }

    fun logout2(errorCallback: ((Int) -> Unit)?, successCallback: (() -> Unit)?) {
        EMClient.getInstance().logout(true, LogoutCallback(successCallback, errorCallback))
    }

    private class ConnectionStateListener(private var manager: ConnectionManager) : EMConnectionListener {

        override fun onConnected() {
            e("onConnected")
            manager.connected = true
            manager.connectedCallback?.invoke()
        }

        override fun onDisconnected(errorCode: Int) {
            e("onDisconnected errorCode:$errorCode")
            manager.connected = false
            manager.disconnectCallback?.invoke(errorCode)
        }

        override fun onLogout(errorCode: Int) {
            e("onLogout errorCode:$errorCode")
            manager.loggedOut = true
            manager.logoutCallback?.invoke(errorCode)
        }

        /**
         * 登录标识过期
         */
        override fun onTokenExpired() {
            e("onTokenExpired")
            manager.tokenExpiredCallback?.invoke()
        }

        /**
         * 登录标识快要过期
         */
        override fun onTokenWillExpire() {
            e("onTokenWillExpire")
            manager.tokenWillExpireCallback?.invoke()
        }
    }

    private class TokenLoginCallback(private val successCallback: (() -> Unit)?, private val errorCallback: ((Int) -> Unit)?) : EMCallBack {
        override fun onSuccess() {
            // Loads all groups and conversations before the caller's success callback runs.
            EMClient.getInstance().groupManager().loadAllGroups();
            EMClient.getInstance().chatManager().loadAllConversations();
            e("Token登录聊天服务器成功！")
            successCallback?.invoke()
        }

        /**
         * Login progress is ignored.
         */
        override fun onProgress(progress: Int, status: String) {}

        override fun onError(code: Int, message: String) {
            e("Token登录聊天服务器失败！code:$code message:$message")
            // Only the numeric code reaches the caller. The message text is just logged.
            errorCallback?.invoke(code)
        }
    }

    private class LogoutCallback(private val successCallback: (() -> Unit)?, private val errorCallback: ((Int) -> Unit)?) : EMCallBack {
        override fun onSuccess() {
            e("退出聊天服务器成功！")
            successCallback?.invoke()
        }

        override fun onProgress(progress: Int, status: String) {}

        override fun onError(code: Int, message: String) {
            e("退出聊天服务器失败！code:$code message:$message")
            errorCallback?.invoke(code)
        }
    }
}
