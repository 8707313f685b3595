// Stand-in for the Hyphenate chat SDK's EMMessage (the real SDK needs native code and the vendor's
// IM servers): one message of the in-memory IM service. The service fills in id, sender and time
// when it sends the message.
package com.hyphenate.chat;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for one IM message. Its Type has only TXT, IMAGE and CUSTOM, where the Hyphenate SDK's
 * EMMessage also has voice, video, file, location and command kinds. It keeps only string
 * extension attributes, unlike the SDK, which also has setAttribute overloads for int, long,
 * boolean and JSON values.
 */
public class EMMessage {

    public enum Type {
        TXT, IMAGE, CUSTOM
    }

    public enum Status {
        CREATE, INPROGRESS, SUCCESS, FAIL
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final Type type;
    private String msgId;
    private Status status = Status.CREATE;
    private ChatType chatType = ChatType.Chat;
    private String from;
    private String to;
    private long msgTime;
    private EMMessageBody body;
    private boolean unread;
    private final java.util.Map<String, String> attributes = new java.util.concurrent.ConcurrentHashMap<>();

    private EMMessage(Type type) {
        this.type = type;
        this.msgId = String.valueOf(SEQUENCE.incrementAndGet());
        this.msgTime = System.currentTimeMillis();
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    /** The copy that the service puts into a recipient's conversation. */
    EMMessage receivedCopy() {
        EMMessage copy = new EMMessage(type);
        copy.msgId = msgId;
        copy.status = Status.SUCCESS;
        copy.chatType = chatType;
        copy.from = from;
        copy.to = to;
        copy.msgTime = msgTime;
        copy.body = body;
        copy.unread = true;
        return copy;
    }

    void stampSent(String sender) {
        from = sender;
        msgTime = Math.max(System.currentTimeMillis(), msgTime);
    }

    void markRead() {
        unread = false;
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setBody(EMMessageBody body) {
        this.body = body;
    }

    public boolean isUnread() {
        return unread;
    }

    /** Extension attributes travel with the message (a null value removes the key). */
    public void setAttribute(String key, String value) {
        if (value == null) attributes.remove(key); else attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        String value = attributes.get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + ", id:" + msgId + ", time:" + msgTime + ", status:" + status
                + ", body:" + body + "}";
    }
}
