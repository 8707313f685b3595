// Stand-in for the AMap search SDK's LocalWeatherLive (the real SDK needs AMap's servers): the
// current weather that a weather reply is parsed into.
package com.amap.api.services.weather;

/**
 * The SDK class has a getter for each field; this stub has setters only, so stored values cannot
 * be read back.
 */
public class LocalWeatherLive {
    private String adCode;
    private String province;
    private String city;
    private String weather;
    private String temperature;
    private String windDirection;
    private String windPower;
    private String humidity;
    private String reportTime;

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindPower(String windPower) {
        this.windPower = windPower;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }
}
