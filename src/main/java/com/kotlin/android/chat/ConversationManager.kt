/*
 * Registers one shared conversation listener with the chat client's chat manager. Conversation
 * updates and read notices it receives are only logged.
 */
package com.kotlin.android.chat

import com.hyphenate.EMConversationListener
import com.hyphenate.chat.EMClient
import com.kotlin.android.ktx.ext.log.e

class ConversationManager private constructor() {

    private val conversationListener by lazy { ConversationListener() }

    companion object {
        val instance by lazy { ConversationManager() }
    }

    /**
     * 注册会话监听器
     */
    fun registerConversationListener() {
        // Repeated calls pass the same lazily created listener object.
        EMClient.getInstance().chatManager().addConversationListener(conversationListener)
    }

    private class ConversationListener : EMConversationListener {
        override fun onConversationUpdate() {
            e("onConversationUpdate")
        }

        override fun onConversationRead(from: String?, to: String?) {
            e("onConversationRead from:$from to:$to")
        }
    }
}
