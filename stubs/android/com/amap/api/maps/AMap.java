// Stand-in for the AMap map SDK's AMap controller (the real SDK needs native code and AMap's
// servers). It keeps the camera (centre and zoom), the location layer and its style, and hands
// taps on the stand-in MapView to the click listener.
package com.amap.api.maps;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

public final class AMap {

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private OnMapClickListener mapClickListener;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private Location myLocation;
    private double centerLatitude = 39.908823;
    private double centerLongitude = 116.397470;
    private float zoom = 10f;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    AMap(MapView view) {
        this.view = view;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        this.locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(this::onMyLocation);
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        // Only the update's zoom delta is applied here. In the real AMap, updates such as
        // CameraUpdateFactory.newLatLng also move the camera centre.
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom + update.zoomDelta));
        view.invalidate();
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style != null ? style : new MyLocationStyle();
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turning the layer on activates the location source; turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(this::onMyLocation);
            } else {
                locationSource.deactivate();
            }
        }
        view.invalidate();
    }

    /** The first fix after the layer is turned on also centres the camera on it. */
    private void onMyLocation(Location location) {
        if (!myLocationEnabled || location == null) {
            return;
        }
        boolean first = myLocation == null;
        myLocation = location;
        if (first) {
            centerLatitude = location.getLatitude();
            centerLongitude = location.getLongitude();
        }
        view.invalidate();
    }

    public Location getMyLocation() {
        return myLocation;
    }

    float getZoom() {
        return zoom;
    }

    double getCenterLatitude() {
        return centerLatitude;
    }

    double getCenterLongitude() {
        return centerLongitude;
    }

    /** Degrees of longitude per pixel at the current zoom (256-pixel tiles, 360° at zoom 0). */
    double degreesPerPixel() {
        return 360.0 / (256.0 * Math.pow(2, zoom));
    }

    /**
     * Maps a screen point linearly, using the same degrees per pixel for latitude and longitude.
     * The real AMap projects through Web Mercator, so away from the equator its latitudes differ
     * from these.
     */
    LatLng latLngAt(float x, float y) {
        double perPixel = degreesPerPixel();
        double longitude = centerLongitude + (x - view.getWidth() / 2f) * perPixel;
        double latitude = centerLatitude - (y - view.getHeight() / 2f) * perPixel;
        return new LatLng(Math.max(-90, Math.min(90, latitude)), longitude);
    }

    void click(float x, float y) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLngAt(x, y));
        }
    }

    void save(Bundle out) {
        out.putDouble("amap.camera.latitude", centerLatitude);
        out.putDouble("amap.camera.longitude", centerLongitude);
        out.putFloat("amap.camera.zoom", zoom);
    }

    void restore(Bundle in) {
        if (in != null && in.containsKey("amap.camera.zoom")) {
            centerLatitude = in.getDouble("amap.camera.latitude", centerLatitude);
            centerLongitude = in.getDouble("amap.camera.longitude", centerLongitude);
            zoom = in.getFloat("amap.camera.zoom", zoom);
        }
    }

    void destroy() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        myLocationEnabled = false;
        mapClickListener = null;
    }
}
