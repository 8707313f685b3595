// Stand-in for the AMap map SDK's CameraUpdateFactory (the real SDK needs native code and AMap's
// servers).
package com.amap.api.maps;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Changes the zoom level by amount (negative zooms out). */
    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(amount);
    }
}
