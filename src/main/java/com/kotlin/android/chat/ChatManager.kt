/*
 * Wraps the Hyphenate IM SDK behind one lazily built shared instance. initIM configures and starts
 * EaseIM, installs a user profile provider, routes ConnectionManager events to the caller's
 * callbacks and then registers the connection, conversation and message listeners. Login and
 * logout go through ConnectionManager, and cached user data goes through IMUserManager. initIM
 * should run before connecting, because the callbacks it installs are what report the connection
 * state.
 */
package com.kotlin.android.chat

import android.content.Context
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMOptions
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.avatar.IMUserManager
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.ktx.ext.log.i
import com.kotlin.android.ktx.ext.log.w
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * @Description: 封装好的im相关方法 都在这里
 */
class ChatManager {


    companion object { // 类似static 方法
        val instance by lazy { ChatManager() }// 直接调用ChatManager.instance
    }

    // 客户端 连接 / 断开 im
    fun connectWithToken(
        username: String,
        token: String,
        error: ((code: Int) -> Unit)? = null,
        success: (() -> Unit)? = null
    ) {
        w("ChatManager connectWithToken")
        // The optional error and success callbacks are passed on unchanged, so ConnectionManager
        // decides when each fires.
        ConnectionManager.instance.loginWithToken2(
            username,
            token,
            error,
            success
        )
    }

    fun disConnect(error: ((code: Int) -> Unit)? = null, success: (() -> Unit)? = null) {
        w("ChatManager disConnect")

        ConnectionManager.instance.logout2(error, success)
    }

    // 初始化 im
    fun initIM(
        applicationContext: Context,
        onConnected: (() -> Unit)?,
        onDisconnected: ((code: Int) -> Unit)?,
        onLogout: ((code: Int) -> Unit)?,
        onTokenExpired: (() -> Unit)?
    ) {
        w("ChatManager initIM")
        //EMClient初始化
        val options = EMOptions().apply {
            // Contact invitations are not accepted automatically, but group invitations are; auto
            // login lets the SDK restore the previous session at start.
            isAcceptInvitationAlways = false
            isAutoTransferMessageAttachments = true
            isAutoDownloadThumbnail = true
            isAutoLogin = true
            isAutoAcceptGroupInvitation = true
        }

        // Debug mode and the user provider are set only when EaseIM reports a successful init,
        // while the callbacks and listeners below are installed in every case.
        if (EaseIM.getInstance().init(applicationContext, options)) {
            EMClient.getInstance().setDebugMode(false)

            initUserProvider()

        }
        // Each wrapper forwards to a nullable callback, so passing null just ignores that event.
        ConnectionManager.instance.tokenExpiredCallback = {
            onTokenExpired?.invoke()
        }

        ConnectionManager.instance.connectedCallback = {
            onConnected?.invoke()
        }

        ConnectionManager.instance.disconnectCallback = {
            onDisconnected?.invoke(it)
        }

        ConnectionManager.instance.logoutCallback = {
            onLogout?.invoke(it)
        }

        register()
    }

    // 为 EaseIM 提供用户资料
    fun initUserProvider() {
        // Looks the user up by id string and yields null when IMUserManager holds no entry for it.
        EaseIM.getInstance().userProvider =
            EaseIM.EaseUserProfileProvider { IMUserManager.instance.get(it.toString())?.user }
    }

    fun initUser() {
        w("ChatManager initUser")
        IMUserManager.instance.init()
    }

    fun isConnected(): Boolean {
        return ConnectionManager.instance.isConnected2()
    }

    fun getConversation2(conversationId: String): EMConversation {
        return EMClient.getInstance().chatManager().getConversation(conversationId)
    }

    fun getAllGroups(success: (List<EMGroup>) -> Unit) {
        // Each call makes its own main scope, fetches the joined groups from the server on the IO
        // dispatcher, hands the list to success on the main thread and then cancels that scope.
        MainScope().launch {
            val groups = async(Dispatchers.IO) {
                try {
                    val groups = EMClient.getInstance().groupManager().getJoinedGroupsFromServer()
                    e("groups: ${groups.size} $groups")
                    groups
                } catch (ex: Exception) {
                    e("getJoinedGroupsFromServer failed: ${ex.message}")
                    emptyList<EMGroup>()
                }
            }

            val groupList = groups.await()
            i(groupList)
            success.invoke(groupList)
            this.cancel()
        }
    }

    fun clearUser() {
        w("ChatManager clearUser")
        IMUserManager.instance.clear()
    }

    fun register() {
        w("ChatManager register")
        ConnectionManager.instance.registerConnectionListener()
        ConversationManager.instance.registerConversationListener()
        MessageManager.instance.registerMessageListener()
    }
}
