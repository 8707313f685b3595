// Stand-in for the Hyphenate EaseUI kit's EaseIM (EaseUI runs on the Hyphenate chat SDK, which
// needs native code and the vendor's IM servers): starts the in-memory IM service and holds the
// app's user profile provider, which the stand-in chat screens ask for names and avatars.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseIM {
    private static final EaseIM INSTANCE = new EaseIM();

    private EaseUserProfileProvider userProvider;

    public interface EaseUserProfileProvider {
        /** The profile for a user (or group) id, or null when the app knows none. */
        EaseUser getUser(String username);
    }

    private EaseIM() {
    }

    public static EaseIM getInstance() {
        return INSTANCE;
    }

    /** Starts the IM service; true once it is ready. */
    public boolean init(Context context, EMOptions options) {
        if (context == null) {
            return false;
        }
        EMClient.getInstance().init(context, options);
        return true;
    }

    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }

    public void setUserProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }
}
