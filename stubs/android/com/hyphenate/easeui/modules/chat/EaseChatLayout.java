// Stand-in for the Hyphenate EaseUI kit's EaseChatLayout (EaseUI runs on the Hyphenate chat SDK,
// which needs native code and the vendor's IM servers): a chat screen body, the message list above
// the input menu, bound to one conversation of the in-memory IM service (none while nobody is
// logged in). It sends what the input produces and what the host passes to sendMessage, and
// reports taps, input and send results to its OnChatLayoutListener.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.utils.EaseUserUtils;

public class EaseChatLayout extends LinearLayout {
    /** Error code reported when the IM service did not take a message. */
    static final int ERROR_NOT_SENT = 500;

    private final EaseChatMessageListLayout messageListLayout;
    private final EaseChatInputMenu inputMenu;
    private OnChatLayoutListener listener;
    private String conversationId;
    private int chatType;
    private EMConversation conversation;
    private boolean typingMonitor;

    public EaseChatLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        messageListLayout = new EaseChatMessageListLayout(context, this);
        inputMenu = new EaseChatInputMenu(context, this);
        addView(messageListLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(inputMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** chatType: 1 one-to-one, 2 group, 3 chat room. */
    void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        this.chatType = chatType;
        EMConversation.EMConversationType type = chatType == 2 ? EMConversation.EMConversationType.GroupChat
                : chatType == 3 ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat;
        conversation = EMClient.getInstance().chatManager().getConversation(conversationId, type, true);
        messageListLayout.init(conversation, chatType);
    }

    EMConversation getConversation() {
        return conversation;
    }

    void loadDefaultData() {
        messageListLayout.loadDefaultData();
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.listener = listener;
    }

    public EaseChatInputMenu getChatInputMenu() {
        return inputMenu;
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return messageListLayout;
    }

    /** The in-memory service sends no typing notices, so the switch is only kept. */
    public void turnOnTypingMonitor(boolean turnOn) {
        typingMonitor = turnOn;
    }

    public String getInputContent() {
        return inputMenu.getPrimaryMenu().getEditText().getText().toString();
    }

    /**
     * Puts "@name " at the cursor for username (its display name); with autoAddAtSymbol false the
     * "@" is taken to be typed already.
     */
    public void inputAtUsername(String username, boolean autoAddAtSymbol) {
        if (username == null || username.isEmpty()) {
            return;
        }
        EditText editText = inputMenu.getPrimaryMenu().getEditText();
        String mention = (autoAddAtSymbol ? "@" : "") + EaseUserUtils.getDisplayName(username) + " ";
        int at = Math.max(editText.getSelectionStart(), 0);
        editText.getText().insert(at, mention);
    }

    /** Sends message to this conversation (unless it names another recipient). */
    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (listener != null) {
            listener.addMsgAttrsBeforeSend(message);
        }
        if (message.getTo() == null) {
            message.setTo(conversationId);
        }
        message.setChatType(chatType == 2 ? EMMessage.ChatType.GroupChat
                : chatType == 3 ? EMMessage.ChatType.ChatRoom : EMMessage.ChatType.Chat);
        EMClient.getInstance().chatManager().sendMessage(message);
        if (listener != null) {
            if (message.status() == EMMessage.Status.SUCCESS) {
                listener.onChatSuccess(message);
            } else {
                listener.onChatError(ERROR_NOT_SENT, "message not sent");
            }
        }
        messageListLayout.refreshToLatest();
    }

    void sendTextMessage(String text) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.setBody(new EMTextMessageBody(text));
        sendMessage(message);
    }

    void onInputTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    boolean onRecordTouch(View v, MotionEvent event) {
        return listener == null || listener.onRecordTouch(v, event);
    }

    void onExtendMenuItemClick(View view, int itemId) {
        if (listener != null) {
            listener.onChatExtendMenuItemClick(view, itemId);
        }
    }

    void onAvatarClick(String username) {
        if (listener != null) {
            listener.onUserAvatarClick(username);
        }
    }

    void onAvatarLongClick(String username) {
        if (listener != null) {
            listener.onUserAvatarLongClick(username);
        }
    }

    void onBubbleClick(EMMessage message) {
        if (listener != null) {
            listener.onBubbleClick(message);
        }
    }

    boolean onBubbleLongClick(View v, EMMessage message) {
        return listener != null && listener.onBubbleLongClick(v, message);
    }

    void reportError(int code, String message) {
        if (listener != null) {
            listener.onChatError(code, message);
        }
    }
}
