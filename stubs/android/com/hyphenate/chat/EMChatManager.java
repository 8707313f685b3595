// Stand-in for the Hyphenate chat SDK's EMChatManager (the real SDK needs native code and the
// vendor's IM servers): the in-memory message service. Each user who logs in within this process
// has their own conversations; a sent message goes into the sender's conversation and, unread,
// into each recipient's (the peer in a one-to-one chat, the other members in a group). A recipient's
// message listeners hear of the messages delivered to them when that user next logs in (offline
// delivery). History fetches answer from the same store. Callbacks run on the calling thread.
package com.hyphenate.chat;

import android.util.Log;

import com.hyphenate.EMConversationListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    /** Error code of a call made while nobody is logged in. */
    static final int ERROR_NOT_LOGGED_IN = 201;

    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();
    private final Map<String, List<EMMessage>> undelivered = new HashMap<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addConversationListener(EMConversationListener listener) {
        if (!conversationListeners.contains(listener)) {
            conversationListeners.add(listener);
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    /** The conversations are always in memory, so there is nothing to load. */
    public void loadAllConversations() {
    }

    /** The logged-in user's conversations that hold messages, by id; empty when logged out. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> all = new LinkedHashMap<>();
        String user = EMClient.getInstance().getCurrentUser();
        if (user != null && conversationsByUser.containsKey(user)) {
            for (Map.Entry<String, EMConversation> entry : conversationsByUser.get(user).entrySet()) {
                if (!entry.getValue().isEmpty()) {
                    all.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return all;
    }

    /** The logged-in user's conversation with this id, made when missing; null when logged out. */
    public EMConversation getConversation(String conversationId) {
        EMConversation.EMConversationType type = EMClient.getInstance().groupManager().getGroup(conversationId) != null
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
        return getConversation(conversationId, type, true);
    }

    public synchronized EMConversation getConversation(String conversationId, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null || conversationId == null) {
            return null;
        }
        return conversationOf(user, conversationId, type, createIfNotExists);
    }

    private EMConversation conversationOf(String user, String conversationId, EMConversation.EMConversationType type,
                                          boolean create) {
        Map<String, EMConversation> conversations = conversationsByUser.get(user);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            conversationsByUser.put(user, conversations);
        }
        EMConversation conversation = conversations.get(conversationId);
        if (conversation == null && create) {
            conversation = new EMConversation(conversationId, type);
            conversations.put(conversationId, conversation);
        }
        return conversation;
    }

    /** Removes the logged-in user's conversation with this id; true when there was one. */
    public synchronized boolean deleteConversation(String conversationId, boolean deleteMessages) {
        String user = EMClient.getInstance().getCurrentUser();
        Map<String, EMConversation> conversations = user != null ? conversationsByUser.get(user) : null;
        return conversations != null && conversations.remove(conversationId) != null;
    }

    /**
     * Sends as the logged-in user: on return the message's status is SUCCESS, or FAIL when nobody
     * is logged in or it has no recipient.
     */
    public void sendMessage(EMMessage message) {
        String user = EMClient.getInstance().getCurrentUser();
        String to = message.getTo();
        if (user == null || to == null || to.isEmpty()) {
            message.setStatus(EMMessage.Status.FAIL);
            return;
        }
        message.stampSent(user);
        boolean group = message.getChatType() != EMMessage.ChatType.Chat;
        EMConversation.EMConversationType type = group
                ? (message.getChatType() == EMMessage.ChatType.GroupChat
                    ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.ChatRoom)
                : EMConversation.EMConversationType.Chat;
        synchronized (this) {
            conversationOf(user, to, type, true).add(message);
            message.setStatus(EMMessage.Status.SUCCESS);
            List<String> recipients = group
                    ? EMClient.getInstance().groupManager().membersOf(to) : Collections.singletonList(to);
            for (String recipient : recipients) {
                if (recipient.equals(user)) {
                    continue;
                }
                EMMessage copy = message.receivedCopy();
                conversationOf(recipient, group ? to : user, type, true).add(copy);
                List<EMMessage> pending = undelivered.get(recipient);
                if (pending == null) {
                    pending = new ArrayList<>();
                    undelivered.put(recipient, pending);
                }
                pending.add(copy);
            }
        }
        if (EMClient.getInstance().isDebugMode()) {
            Log.d("EMChatManager", "sent " + message);
        }
        for (EMConversationListener listener : conversationListeners) {
            listener.onConversationUpdate();
        }
    }

    /** Hands the messages that reached user while away to the message listeners. */
    void deliverUndelivered(String user) {
        List<EMMessage> pending;
        synchronized (this) {
            pending = undelivered.remove(user);
        }
        if (pending == null || pending.isEmpty()) {
            return;
        }
        for (EMMessageListener listener : messageListeners) {
            listener.onMessageReceived(new ArrayList<>(pending));
        }
    }

    /**
     * Answers up to pageSize messages of the logged-in user's conversation just older than
     * startMsgId (the newest when it is null or empty), oldest first.
     */
    public void asyncFetchHistoryMessage(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                         String startMsgId, EMValueCallBack<EMCursorResult<EMMessage>> callBack) {
        EMConversation conversation = getConversation(conversationId, type, true);
        if (conversation == null) {
            callBack.onError(ERROR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<EMMessage> page = conversation.loadMoreMsgFromDB(startMsgId, pageSize);
        String cursor = page.isEmpty() ? "" : page.get(0).getMsgId();
        callBack.onSuccess(new EMCursorResult<>(page, cursor));
    }
}
