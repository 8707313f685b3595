/*
 * Builds the query string for current weather conditions and turns the JSON reply into a
 * LocalWeatherLive. It uses the same city and key parameters as the forecast request but asks with
 * extensions=base. parseResponse copies fields from the first entry of the lives array. A reply
 * that is not valid JSON is logged and reported as an AMapException.
 */
package app.util3;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.WeatherSearchQuery;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.EventBusUtils;
import app.util2.EventBusUtils;

public final class WeatherLiveRequest extends WeatherBaseRequest {
    public WeatherLiveRequest(Context context, WeatherSearchQuery weatherSearchQuery) {
        super(context, weatherSearchQuery, (byte) 0);
        new LocalWeatherLive();
    }

    @Override // app.util3.WeatherBaseRequest
    public final Object parseResponse(String str) throws AMapException {
        LocalWeatherLive localWeatherLive = null;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Returns null when the reply has no lives member.
            if (jSONObject.has("lives")) {
                localWeatherLive = new LocalWeatherLive();
                JSONArray optJSONArray = jSONObject.optJSONArray("lives");
                // An empty lives array, or a first item that is not an object, gives a
                // LocalWeatherLive with no fields set.
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(0);
                    if (optJSONObject != null) {
                        // Missing keys become empty strings because optString is used.
                        localWeatherLive.setAdCode(optJSONObject.optString("adcode"));
                        localWeatherLive.setProvince(optJSONObject.optString("province"));
                        localWeatherLive.setCity(optJSONObject.optString("city"));
                        localWeatherLive.setWeather(optJSONObject.optString("weather"));
                        localWeatherLive.setTemperature(optJSONObject.optString("temperature"));
                        localWeatherLive.setWindDirection(optJSONObject.optString("winddirection"));
                        localWeatherLive.setWindPower(optJSONObject.optString("windpower"));
                        localWeatherLive.setHumidity(optJSONObject.optString("humidity"));
                        localWeatherLive.setReportTime(optJSONObject.optString("reporttime"));
                    }
                }
            }
            return localWeatherLive;
        } catch (JSONException e) {
            EventBusUtils.logError(e, "JSONHelper", "WeatherForecastResult");
            // Any JSON error ends as this exception, so callers never receive a half-parsed object
            // from a malformed reply.
            throw new AMapException("协议解析错误 - ProtocolException");
        }
    }

    @Override // app.util3.WeatherBaseRequest
    public final String buildUrl() {
        StringBuffer buffer = new StringBuffer("output=json");
        String city = ((WeatherSearchQuery) this.query).getCity();
        if (!EventBusUtils.isBlank(city)) {
            String encode = StringEncoder.encode(city);
            buffer.append("&city=");
            buffer.append(encode);
        }
        // extensions=base selects the live conditions reply; for city "Beijing" the string is
        // "output=json&city=<encoded>&extensions=base&key=<encoded key>".
        return buffer.append("&extensions=base").append("&key=" + AvatarClickListener.getEncodedKey(this.apiKey)).toString();
    }
}
