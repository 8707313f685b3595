// Stand-in for the QQ open SDK's Tencent entry point (the real SDK hands sign-in and sharing to the
// QQ app). QQ is never installed here: every share fails at once with ERROR_QQ_NOT_INSTALLED, and
// no QQ result ever comes back to an activity.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    /** Error code of a request that needs the QQ app. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", "app id " + appId));
        }
    }

    /** Hands a QQ result to listener; none ever arrives, so this is always false. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
