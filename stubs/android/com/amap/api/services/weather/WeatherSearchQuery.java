// Stand-in for the AMap search SDK's WeatherSearchQuery (the real SDK needs AMap's servers): the
// city a weather request asks about.
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    private final String city;

    public WeatherSearchQuery(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
