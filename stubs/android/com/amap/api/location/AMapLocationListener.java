// Stand-in for the AMap location SDK's AMapLocationListener (the real SDK needs native code and
// AMap's servers): receives each fix the stand-in AMapLocationClient reports.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
