// Stand-in for the Hyphenate EaseUI kit's EaseEvent (EaseUI runs on the Hyphenate chat SDK, which
// needs native code and the vendor's IM servers): a change notice that chat screens pass on their
// event channels, named by event and classified by type.
package com.hyphenate.easeui.model;

public class EaseEvent {

    public enum TYPE {
        MESSAGE, NOTIFY, GROUP, GROUP_LEAVE, CHAT_ROOM, CHAT_ROOM_LEAVE, CONTACT
    }

    public String event;
    public TYPE type;

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public static EaseEvent create(String event, TYPE type) {
        return new EaseEvent(event, type);
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }

    public boolean isNotifyChange() {
        return type == TYPE.NOTIFY;
    }

    public boolean isGroupChange() {
        return type == TYPE.GROUP;
    }

    public boolean isGroupLeave() {
        return type == TYPE.GROUP_LEAVE;
    }

    public boolean isChatRoomLeave() {
        return type == TYPE.CHAT_ROOM_LEAVE;
    }

    public boolean isContactChange() {
        return type == TYPE.CONTACT;
    }

    @Override
    public String toString() {
        return "EaseEvent{" + event + ", " + type + "}";
    }
}
