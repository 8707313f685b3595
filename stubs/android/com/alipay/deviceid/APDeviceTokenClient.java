// Stand-in for the Alipay device-token client that the Aliyun face SDK uses (the real one asks the
// vendor's risk service for a device token). There is no such service here: each update answers
// an empty token with CODE_UNAVAILABLE.
package com.alipay.deviceid;

import android.content.Context;

import java.util.Map;

public class APDeviceTokenClient {
    /** Result code of an update that could not be made. */
    public static final int CODE_UNAVAILABLE = -1;

    private static APDeviceTokenClient instance;

    public interface InitResultListener {
        void onResult(String token, int resultCode);
    }

    private APDeviceTokenClient() {
    }

    public static synchronized APDeviceTokenClient getInstance(Context context) {
        if (instance == null) {
            instance = new APDeviceTokenClient();
        }
        return instance;
    }

    public void updateToken(String appName, String appKey, Map<String, String> extra, InitResultListener listener) {
        if (listener != null) {
            listener.onResult("", CODE_UNAVAILABLE);
        }
    }
}
