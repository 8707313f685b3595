// Stand-in for the AMap map SDK's LocationSource (the real SDK needs native code and AMap's
// servers): the app's supplier of positions for the map's location layer.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
