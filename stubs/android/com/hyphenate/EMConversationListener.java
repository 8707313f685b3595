// Stand-in for the Hyphenate chat SDK's EMConversationListener (the real SDK needs native code and
// the vendor's IM servers): told when the current user's conversations change.
package com.hyphenate;

public interface EMConversationListener {
    void onConversationUpdate();

    default void onConversationRead(String from, String to) {
    }
}
