// Stand-in for the AMap map SDK's BitmapDescriptorFactory (the real SDK needs native code and
// AMap's servers).
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
