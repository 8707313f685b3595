/*
 * Loads chat history from the local database or the server, and passes every loaded batch through
 * MessageDispatcher.dispatch before handing it to the view. Local loads first mark messages left
 * in a non-final status as FAIL via checkMessageStatus. Every loader throws NullPointerException
 * if no conversation has been set up, and the id-based ones throw IllegalArgumentException for a
 * bad msgId. View callbacks are posted with runOnUI and are delivered only while isActive. If a
 * server fetch fails, the view gets loadMsgFail and the matching local load runs as a fallback.
 */
package com.cyverio.dfen.circle.presenter

import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.modules.chat.presenter.EaseChatMessagePresenterImpl
import com.kotlin.android.chat.MessageDispatcher
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.ktx.ext.log.w

/**
 *  @name ChatMessagePresenter
 **/
class ChatMessagePresenter : EaseChatMessagePresenterImpl() {

    /**
     * Any status other than SUCCESS or FAIL is rewritten to FAIL in place, so a message that was
     * still pending when stored shows as failed; a null or empty list does nothing.
     */
    fun checkMessageStatus(list: List<EMMessage>?) {
        w("checkMessageStatus")
        if (list.isNullOrEmpty()) {
            return
        }
        list.forEach {
            if (it.status() != EMMessage.Status.SUCCESS
                && it.status() != EMMessage.Status.FAIL
            ) {
                it.setStatus(EMMessage.Status.FAIL)
            }
        }
    }

    override fun loadLocalMessages(pageSize: Int) {
        e("loadLocalMessages pageSize:$pageSize")
        if (conversation == null) {
            throw NullPointerException("should first set up with conversation")
        }
        var messages: List<EMMessage>? = null
        try {
            // If the load throws, messages stays null and follows the same path as an empty
            // result, so the view hears loadNoLocalMsg instead of getting an error.
            messages = conversation.loadMoreMsgFromDB(null, pageSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (messages.isNullOrEmpty()) {
            // When the presenter is inactive, the method returns without notifying the view.
            if (isActive) {
                runOnUI {
                    mView.loadNoLocalMsg()
                }
            }
            return
        }
        if (isActive) {
            // Status correction runs before dispatching and before the view callback, so both see
            // the adjusted statuses.
            checkMessageStatus(messages)
            e("loadLocalMessages messages:$messages")
            messages.forEach {
                MessageDispatcher.dispatch(it)
            }
            runOnUI {
                mView.loadLocalMsgSuccess(messages)
            }
        }
    }

    override fun loadMoreLocalHistoryMessages(
        msgId: String?,
        pageSize: Int,
        direction: EMConversation.EMSearchDirection
    ) {
        e("loadMoreLocalHistoryMessages pageSize:$pageSize")
        if (conversation == null) {
            throw NullPointerException("should first set up with conversation")
        }
        // Validation happens before any database access, so a bad id never reaches getMessage.
        require(isMessageId(msgId)) { "please check if set correct msg id" }
        val msg = conversation.getMessage(msgId, true)
        // The search timestamp is placed one millisecond before the anchor message's time, e.g. an
        // anchor at 1000 searches from 999.
        val msgTime: Long = msg.msgTime - 1
        val messages = conversation.searchMsgFromDB(msgTime, pageSize, direction)
        // This path skips checkMessageStatus, and it decides on emptiness inside the posted UI
        // block rather than before it.
        if (isActive) {
            runOnUI {
                if (messages.isNullOrEmpty()) {
                    mView.loadNoMoreLocalHistoryMsg()
                } else {
                    e("loadMoreLocalHistoryMessages messages:$messages")
                    messages.forEach {
                        MessageDispatcher.dispatch(it)
                    }
                    mView.loadMoreLocalHistoryMsgSuccess(messages, direction)
                }
            }
        }
    }

    override fun loadMoreLocalMessages(msgId: String?, pageSize: Int) {
        e("loadMoreLocalMessages pageSize:$pageSize")
        if (conversation == null) {
            throw NullPointerException("should first set up with conversation")
        }
        require(isMessageId(msgId)) { "please check if set correct msg id" }
        var moreMsgs: List<EMMessage>? = null
        try {
            moreMsgs = conversation.loadMoreMsgFromDB(msgId, pageSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A thrown load and an empty page both end as loadNoMoreLocalMsg.
        if (moreMsgs.isNullOrEmpty()) {
            if (isActive) {
                runOnUI {
                    mView.loadNoMoreLocalMsg()
                }
            }
            return
        }
        if (isActive) {
            checkMessageStatus(moreMsgs)

            e("loadMoreLocalMessages moreMsgs:$moreMsgs")
            moreMsgs.forEach {
                MessageDispatcher.dispatch(it)
            }
            runOnUI {
                mView.loadMoreLocalMsgSuccess(moreMsgs)
            }
        }
    }

    override fun loadMoreServerMessages(msgId: String?, pageSize: Int) {
        e("loadMoreServerMessages pageSize:$pageSize")
        if (conversation == null) {
            throw NullPointerException("should first set up with conversation")
        }
        require(isMessageId(msgId)) { "please check if set correct msg id" }
        // The server fetch uses msgId as its cursor; results come back in the callback, so all
        // view work is wrapped in runOnUI.
        EMClient.getInstance().chatManager()
            .asyncFetchHistoryMessage(
                conversation.conversationId(),
                conversation.type,
                pageSize,
                msgId,
                object : EMValueCallBack<EMCursorResult<EMMessage>> {
                    override fun onSuccess(value: EMCursorResult<EMMessage>) {
                        // The local page starting at msgId is reloaded before the server batch is
                        // dispatched to the view.
                        conversation.loadMoreMsgFromDB(msgId, pageSize)
                        runOnUI {
                            // isActive is checked when the posted block runs, so a view that goes
                            // inactive between the fetch and the post receives nothing.
                            if (isActive) {
                                e("loadMoreServerMessages value.data${value.data}")
                                value.data.forEach {
                                    MessageDispatcher.dispatch(it)
                                }
                                mView.loadMoreServerMsgSuccess(value.data)
                            }
                        }
                    }

                    // After the error is reported, the same msgId and pageSize go to
                    // loadMoreLocalMessages, whose own checks and callbacks then apply.
                    override fun onError(error: Int, errorMsg: String) {
                        runOnUI {
                            if (isActive) {
                                mView.loadMsgFail(error, errorMsg)
                                // on error, load local messages instead
                                loadMoreLocalMessages(msgId, pageSize)
                            }
                        }
                    }
                })
    }

    override fun loadServerMessages(pageSize: Int) {
        e("loadServerMessages pageSize:$pageSize")
        if (conversation == null) {
            throw NullPointerException("should first set up with conversation")
        }
        // An empty string is the cursor here, and this method does no message-id validation.
        EMClient.getInstance().chatManager()
            .asyncFetchHistoryMessage(
                conversation.conversationId(),
                conversation.type,
                pageSize,
                "",
                object : EMValueCallBack<EMCursorResult<EMMessage>> {
                    override fun onSuccess(value: EMCursorResult<EMMessage>) {
                        conversation.loadMoreMsgFromDB("", pageSize)
                        runOnUI {
                            if (isActive) {
                                e("loadServerMessages value.data${value.data}")
                                value.data.forEach {
                                    MessageDispatcher.dispatch(it)
                                }
                                mView.loadServerMsgSuccess(value.data)
                            }
                        }
                    }

                    // The fallback is loadLocalMessages with the same pageSize, so the view may
                    // get loadMsgFail followed by a local result or loadNoLocalMsg.
                    override fun onError(error: Int, errorMsg: String) {
                        runOnUI {
                            if (isActive) {
                                mView.loadMsgFail(error, errorMsg)
                                // on error, load local messages instead
                                loadLocalMessages(pageSize)
                            }
                        }
                    }
                })
    }
}
