// Stand-in for the Hyphenate chat SDK's EMMessageListener (the real SDK needs native code and the
// vendor's IM servers): messages that the in-memory IM service delivers to the current user.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageDelivered(List<EMMessage> messages) {
    }
}
