/*
 * Provides one lazily created shared helper that reads the current user and group manager from the
 * EMClient singleton and maps a conversation to a numeric chat type.
 */
package com.kotlin.android.chat

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroupManager

class ChatHelper {
    companion object {
        val instance by lazy { ChatHelper() }
    }

    fun isAvailable() = true


    fun getCurrentUser2() = EMClient.getInstance().currentUser

    fun getGroupManager(): EMGroupManager = EMClient.getInstance().groupManager()

    /**
     * 会话类型：1 单聊，2 群聊，3 聊天室
     */
    fun getChatType(conversation: EMConversation) = when {
        // A ChatRoom gives 3 only when isGroup is true; any other group gives 2.
        conversation.isGroup -> if (conversation.type == EMConversation.EMConversationType.ChatRoom) 3 else 2
        else -> 1
    }



}
