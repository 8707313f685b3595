// Stand-in for the Hyphenate chat SDK's EMConversation (the real SDK needs native code and the
// vendor's IM servers): the messages one user has exchanged with one peer, group or room, kept in
// memory in time order (the "DB" of the load and search methods).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }

    public enum EMSearchDirection {
        UP, DOWN
    }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type != EMConversationType.Chat;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.markRead();
        }
    }

    /** The message with this id, marked read when asked; null when the conversation lacks it. */
    public synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        for (EMMessage message : messages) {
            if (message.getMsgId().equals(msgId)) {
                if (markAsRead) {
                    message.markRead();
                }
                return message;
            }
        }
        return null;
    }

    /**
     * Up to pageSize messages just older than startMsgId (the newest ones when startMsgId is null
     * or empty), oldest first.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            end = 0;
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMsgId().equals(startMsgId)) {
                    end = i;
                    break;
                }
            }
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - Math.max(pageSize, 0)), end));
    }

    /**
     * Up to pageSize messages from timeStamp on: UP takes those at or before it (the latest of
     * them), DOWN those at or after it (the earliest of them); oldest first either way.
     */
    public synchronized List<EMMessage> searchMsgFromDB(long timeStamp, int pageSize, EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage message : messages) {
            boolean inRange = direction == EMSearchDirection.UP
                    ? message.getMsgTime() <= timeStamp : message.getMsgTime() >= timeStamp;
            if (inRange) {
                found.add(message);
            }
        }
        int size = Math.max(pageSize, 0);
        if (found.size() <= size) {
            return found;
        }
        return direction == EMSearchDirection.UP
                ? new ArrayList<>(found.subList(found.size() - size, found.size()))
                : new ArrayList<>(found.subList(0, size));
    }

    synchronized void add(EMMessage message) {
        int index = messages.size();
        while (index > 0 && messages.get(index - 1).getMsgTime() > message.getMsgTime()) {
            index--;
        }
        messages.add(index, message);
    }

    synchronized boolean isEmpty() {
        return messages.isEmpty();
    }
}
