// Stand-in for the AMap location SDK's AMapLocationClientOption (the real SDK needs native code and
// AMap's servers): the options the app sets on the stand-in AMapLocationClient.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;

    public void setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
    }

    /** When true the client stops after its first fix. */
    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }
}
