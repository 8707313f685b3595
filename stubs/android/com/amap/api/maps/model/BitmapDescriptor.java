// Stand-in for the AMap map SDK's BitmapDescriptor (the real SDK needs native code and AMap's
// servers): an image for the map, kept as the drawable resource it was made from.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
