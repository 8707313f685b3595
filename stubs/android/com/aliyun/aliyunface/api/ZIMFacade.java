// Stand-in for the Aliyun face-verification SDK's ZIMFacade (the real SDK scans a face with the
// device camera and checks it in the vendor's cloud). There is no camera scan or cloud check here:
// every verification ends as cancelled (code CODE_CANCELLED), reported on the main thread, so the
// app's certification never passes through this stand-in.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    /** Outcome code of a verification that did not take place. */
    public static final int CODE_CANCELLED = 1003;

    private static Context appContext;

    ZIMFacade() {
    }

    /** Readies the facade for this app. */
    public static void install(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The device description that the app sends with its verification request, as JSON. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("osVersion", String.valueOf(Build.VERSION.RELEASE));
            meta.put("deviceModel", String.valueOf(Build.MODEL));
            meta.put("appName", context != null ? context.getPackageName() : appContext != null ? appContext.getPackageName() : "");
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                callback.response(new ZIMResponse(CODE_CANCELLED, "人脸认证未完成：本设备不支持刷脸认证")));
    }
}
