// Stand-in for the Hyphenate EaseUI kit's EaseChatMessagePresenterImpl (EaseUI runs on the
// Hyphenate chat SDK, which needs native code and the vendor's IM servers): loads pages of a
// conversation for the message list, from the conversation itself ("local") or through the chat
// manager's history fetch ("server"), and answers the list on the main thread while it is active.
package com.hyphenate.easeui.modules.chat.presenter;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.interfaces.IChatMessageListView;

import java.util.Collections;
import java.util.List;

public class EaseChatMessagePresenterImpl {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected IChatMessageListView mView;
    protected EMConversation conversation;

    public void attachView(IChatMessageListView view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public void setupWithConversation(EMConversation conversation) {
        this.conversation = conversation;
    }

    /** True while a list is attached. */
    public boolean isActive() {
        return mView != null;
    }

    /** Runs at once on the main thread, otherwise posts there. */
    protected void runOnUI(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** True when msgId names a message of the conversation. */
    protected boolean isMessageId(String msgId) {
        return msgId != null && !msgId.isEmpty() && conversation != null
                && conversation.getMessage(msgId, false) != null;
    }

    public void loadLocalMessages(int pageSize) {
        final List<EMMessage> messages = conversation.loadMoreMsgFromDB(null, pageSize);
        if (isActive()) {
            runOnUI(() -> {
                if (messages.isEmpty()) {
                    mView.loadNoLocalMsg();
                } else {
                    mView.loadLocalMsgSuccess(messages);
                }
            });
        }
    }

    /**
     * This stub passes any msgId straight to loadMoreMsgFromDB, unlike EaseUI, which first checks
     * that msgId names a message of the conversation and throws IllegalArgumentException when it
     * does not.
     */
    public void loadMoreLocalMessages(String msgId, int pageSize) {
        final List<EMMessage> messages = conversation.loadMoreMsgFromDB(msgId, pageSize);
        if (isActive()) {
            runOnUI(() -> {
                if (messages.isEmpty()) {
                    mView.loadNoMoreLocalMsg();
                } else {
                    mView.loadMoreLocalMsgSuccess(messages);
                }
            });
        }
    }

    public void loadMoreLocalHistoryMessages(String msgId, int pageSize, EMConversation.EMSearchDirection direction) {
        EMMessage anchor = conversation.getMessage(msgId, false);
        final List<EMMessage> messages = anchor == null ? Collections.<EMMessage>emptyList()
                : conversation.searchMsgFromDB(anchor.getMsgTime() - 1, pageSize, direction);
        if (isActive()) {
            runOnUI(() -> {
                if (messages.isEmpty()) {
                    mView.loadNoMoreLocalHistoryMsg();
                } else {
                    mView.loadMoreLocalHistoryMsgSuccess(messages, direction);
                }
            });
        }
    }

    public void loadServerMessages(int pageSize) {
        fetch("", pageSize, true);
    }

    public void loadMoreServerMessages(String msgId, int pageSize) {
        fetch(msgId, pageSize, false);
    }

    private void fetch(String msgId, int pageSize, boolean first) {
        EMClient.getInstance().chatManager().asyncFetchHistoryMessage(conversation.conversationId(),
                conversation.getType(), pageSize, msgId, new EMValueCallBack<EMCursorResult<EMMessage>>() {
                    @Override
                    public void onSuccess(EMCursorResult<EMMessage> value) {
                        runOnUI(() -> {
                            if (isActive()) {
                                if (first) {
                                    mView.loadServerMsgSuccess(value.getData());
                                } else {
                                    mView.loadMoreServerMsgSuccess(value.getData());
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        runOnUI(() -> {
                            if (isActive()) {
                                mView.loadMsgFail(error, errorMsg);
                            }
                        });
                    }
                });
    }
}
