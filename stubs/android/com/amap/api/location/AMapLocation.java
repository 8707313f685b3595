// Stand-in for the AMap location SDK's AMapLocation (the real SDK needs native code and AMap's
// servers): one location fix, as reported by the stand-in AMapLocationClient.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** errorCode of a good fix; any other value means the fix failed. */
    public static final int LOCATION_SUCCESS = 0;

    private int errorCode = LOCATION_SUCCESS;
    private String city = "";
    private String cityCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    void setCity(String city) {
        this.city = city;
    }

    void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
