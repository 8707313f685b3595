// Stand-in for the Hyphenate EaseUI kit's EaseConversationInfo (EaseUI runs on the Hyphenate chat
// SDK, which needs native code and the vendor's IM servers): one row of the conversation list; info
// is the EMConversation it shows.
package com.hyphenate.easeui.modules.conversation.model;

public class EaseConversationInfo {
    private Object info;
    private boolean top;
    private long timestamp;

    public Object getInfo() {
        return info;
    }

    public void setInfo(Object info) {
        this.info = info;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /** Time of the newest message, in milliseconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
