/*
 * Builds the query string for a multi-day weather forecast and turns the JSON reply into a
 * LocalWeatherForecast. buildUrl puts the query's city and the key derived from the API key into
 * the request. parseResponse reads only the first entry of the forecasts array and maps each day
 * in its casts array to a LocalDayWeatherForecast. A reply that is not valid JSON is logged and
 * reported as an AMapException.
 */
package app.util3;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.WeatherSearchQuery;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.EventBusUtils;
import app.util2.EventBusUtils;

public final class WeatherForecastRequest extends WeatherBaseRequest {
    public WeatherForecastRequest(Context context, WeatherSearchQuery weatherSearchQuery) {
        super(context, weatherSearchQuery, (byte) 0);
        new LocalWeatherForecast();
    }

    @Override // app.util3.WeatherBaseRequest
    public final Object parseResponse(String str) throws AMapException {
        LocalWeatherForecast localWeatherForecast = null;
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("forecasts")) {
                // If forecasts is present but empty, or its first item is not an object, the
                // result is an empty forecast with no fields set.
                localWeatherForecast = new LocalWeatherForecast();
                JSONArray jSONArray = jSONObject.getJSONArray("forecasts");
                if (jSONArray != null && jSONArray.length() > 0) {
                    // Only the first forecast entry is read; any further cities in the array are
                    // ignored.
                    JSONObject optJSONObject = jSONArray.optJSONObject(0);
                    if (optJSONObject != null) {
                        localWeatherForecast.setCity(optJSONObject.optString("city"));
                        localWeatherForecast.setAdCode(optJSONObject.optString("adcode"));
                        localWeatherForecast.setProvince(optJSONObject.optString("province"));
                        localWeatherForecast.setReportTime(optJSONObject.optString("reporttime"));
                        // Without a casts member the day list is never set, so it keeps whatever
                        // LocalWeatherForecast starts with.
                        if (optJSONObject.has("casts")) {
                            ArrayList<LocalDayWeatherForecast> arrayList = new ArrayList<>();
                            JSONArray optJSONArray = optJSONObject.optJSONArray("casts");
                            if (optJSONArray != null && optJSONArray.length() > 0) {
                                for (int i = 0; i < optJSONArray.length(); i++) {
                                    LocalDayWeatherForecast localDayWeatherForecast = new LocalDayWeatherForecast();
                                    JSONObject optJSONObject2 = optJSONArray.optJSONObject(i);
                                    // Entries that are not objects are skipped, so the list can be
                                    // shorter than the casts array.
                                    if (optJSONObject2 != null) {
                                        localDayWeatherForecast.setDate(optJSONObject2.optString("date"));
                                        localDayWeatherForecast.setWeek(optJSONObject2.optString("week"));
                                        localDayWeatherForecast.setDayWeather(optJSONObject2.optString("dayweather"));
                                        localDayWeatherForecast.setNightWeather(optJSONObject2.optString("nightweather"));
                                        localDayWeatherForecast.setDayTemp(optJSONObject2.optString("daytemp"));
                                        localDayWeatherForecast.setNightTemp(optJSONObject2.optString("nighttemp"));
                                        localDayWeatherForecast.setDayWindDirection(optJSONObject2.optString("daywind"));
                                        localDayWeatherForecast.setNightWindDirection(optJSONObject2.optString("nightwind"));
                                        localDayWeatherForecast.setDayWindPower(optJSONObject2.optString("daypower"));
                                        localDayWeatherForecast.setNightWindPower(optJSONObject2.optString("nightpower"));
                                        arrayList.add(localDayWeatherForecast);
                                    }
                                }
                                localWeatherForecast.setWeatherForecast(arrayList);
                            } else {
                                // An empty or missing casts array still sets an empty list, so
                                // callers can tell casts was present.
                                localWeatherForecast.setWeatherForecast(arrayList);
                            }
                        }
                    }
                }
            }
            return localWeatherForecast;
        } catch (JSONException e) {
            EventBusUtils.logError(e, "JSONHelper", "WeatherForecastResult");
            throw new AMapException("协议解析错误 - ProtocolException");
        }
    }

    @Override // app.util3.WeatherBaseRequest
    public final String buildUrl() {
        // For city "Beijing" the result is "output=json&city=" + StringEncoder.encode("Beijing") +
        // "&extensions=all&key=" + the encoded key.
        StringBuffer buffer = new StringBuffer("output=json");
        String city = ((WeatherSearchQuery) this.query).getCity();
        // A blank city leaves the city parameter out and sends only output, extensions and key.
        if (!EventBusUtils.isBlank(city)) {
            String encode = StringEncoder.encode(city);
            buffer.append("&city=");
            buffer.append(encode);
        }
        // extensions=all requests the forecast reply that parseResponse expects.
        return buffer.append("&extensions=all").append("&key=" + AvatarClickListener.getEncodedKey(this.apiKey)).toString();
    }
}
