// Stand-in for the Hyphenate chat SDK's EMClient (the real SDK needs native code and the vendor's
// IM servers): the entry point of an in-memory IM service living in this process. Logging in with
// a user name and a non-empty token connects at once (the token is not checked further) and then
// delivers the messages that reached the user while away; the service keeps groups, conversations
// and messages in memory for as long as the process runs. Callbacks run on the calling thread.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    /** Error code of a login without a user name or token. */
    static final int ERROR_INVALID_LOGIN = 101;

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser;
    private boolean debugMode;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options != null ? options : new EMOptions();
    }

    /** The application context given to init, or null before it. */
    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    boolean isDebugMode() {
        return debugMode;
    }

    /** The logged-in user's name, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public void loginWithToken(String username, String token, EMCallBack callback) {
        if (username == null || username.trim().isEmpty() || token == null || token.trim().isEmpty()) {
            callback.onError(ERROR_INVALID_LOGIN, "user name and token are required");
            return;
        }
        String user = username.trim();
        currentUser = user;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        callback.onSuccess();
        chatManager.deliverUndelivered(user);
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
