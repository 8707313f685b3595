/*
 * Registers one shared message listener with the chat client. Received messages are passed one at
 * a time to handleMessage.
 */
package com.kotlin.android.chat

import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.model.EaseEvent
import eventbus.EventBus

class MessageManager private constructor() {

    private val messageListener by lazy { MessageListener() }

    companion object {
        val instance by lazy { MessageManager() }
    }

    /**
     * 注册消息监听器
     */
    fun registerMessageListener() {
        // No received messages are handled until this registration has been made.
        EMClient.getInstance().chatManager().addMessageListener(messageListener)
    }

    private class MessageListener : EMMessageListener {
        override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
            messages?.forEach {
            }
        }

        /**
         * A null list is skipped. Otherwise each message is handled in list order.
         */
        override fun onMessageReceived(messages: MutableList<EMMessage>?) {
            messages?.forEach {
                handleMessage(it)
            }
        }

        override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
            // Runs the interface's default handling before this listener's own loop.
            super.onMessageDelivered(messages)
            messages?.forEach {
            }
        }
    }
}

/**
 * A received message changes its conversation: the conversation list reloads on message_change.
 */
private fun handleMessage(message: EMMessage) {
    EventBus.get().channel("message_change").postValue(EaseEvent("message_change", EaseEvent.TYPE.MESSAGE))
}
