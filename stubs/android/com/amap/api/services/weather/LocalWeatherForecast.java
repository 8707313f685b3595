// Stand-in for the AMap search SDK's LocalWeatherForecast (the real SDK needs AMap's servers): the
// multi-day forecast that a weather reply is parsed into.
package com.amap.api.services.weather;

import java.util.ArrayList;
import java.util.List;

public class LocalWeatherForecast {
    private String city;
    private String adCode;
    private String province;
    private String reportTime;
    private List<LocalDayWeatherForecast> weatherForecast = new ArrayList<>();

    public void setCity(String city) {
        this.city = city;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setWeatherForecast(List<LocalDayWeatherForecast> weatherForecast) {
        this.weatherForecast = weatherForecast;
    }
}
