// Stand-in for the AMap map SDK's CameraUpdate (the real SDK needs native code and AMap's servers):
// one change of the camera, applied by AMap.moveCamera.
package com.amap.api.maps;

public final class CameraUpdate {
    final float zoomDelta;

    CameraUpdate(float zoomDelta) {
        this.zoomDelta = zoomDelta;
    }
}
