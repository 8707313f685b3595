// Stand-in for the Hyphenate chat SDK's EMConnectionListener (the real SDK needs native code and
// the vendor's IM servers): connection events of the in-memory IM service. It connects on login;
// it never drops the connection, logs the user out from elsewhere or lets a token expire.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);

    default void onLogout(int errorCode) {
    }

    default void onTokenExpired() {
    }

    default void onTokenWillExpire() {
    }
}
