// Stand-in for the AMap location SDK's AMapLocationClient (the real SDK needs native code and
// AMap's servers). It reports the position named by the system property "amap.location"
// ("latitude,longitude[,city[,cityCode]]"; unset means Beijing, "39.908823,116.397470,北京市,010")
// to its listener on the main thread, once per startLocation, until stopped. Without the privacy
// consent recorded through updatePrivacyShow/updatePrivacyAgree, or with a malformed setting, the
// fix it reports carries a non-zero error code.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    public static final String LOCATION_PROPERTY = "amap.location";
    static final String DEFAULT_LOCATION = "39.908823,116.397470,北京市,010";
    /** errorCode of a fix refused because the privacy consent was not recorded. */
    static final int ERROR_PRIVACY = 555;
    /** errorCode of a fix whose setting could not be read. */
    static final int ERROR_SETTING = 1;

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(this::deliver);
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        if (!started) {
            return;
        }
        if (option.isOnceLocation()) {
            started = false;
        }
        AMapLocation location = currentLocation();
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("amap");
        location.setTime(System.currentTimeMillis());
        if (!privacyShown || !privacyAgreed) {
            location.setErrorCode(ERROR_PRIVACY);
            return location;
        }
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.setErrorCode(ERROR_SETTING);
            return location;
        }
        location.setCity(parts.length > 2 ? parts[2].trim() : "");
        location.setCityCode(parts.length > 3 ? parts[3].trim() : "");
        return location;
    }
}
