/*
 * Reads a response body as text and picks one of two results: the Gson adapter's decoding of the
 * whole body, or a bare ApiResponse holding only code and msg. The bare ApiResponse is chosen when
 * the body is not a JSON object, when data is missing, or when data is null, an empty string, an
 * empty object or an empty array.
 */
package app.network.gson

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.kotlin.android.retrofit.api.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Converter

class GsonResponseBodyConverter<T>(gson: Gson, private val adapter: TypeAdapter<T>) : Converter<ResponseBody, Any> {

    override fun convert(value: ResponseBody): Any? {
        // use closes the body after reading, also when parsing throws.
        return value.use {
            val returnBody = it.string()
            //兼容 code 和 data 返回值的多种类型 int String Object
            //1.先查看多种类型的情况 jsonObject 和 jsonArray
            var customCode = 500
            // These defaults reach the ApiResponse when the body is not an object, giving code 500
            // and an empty msg.
            var customMsg = ""
            val json = JsonParser.parseString(returnBody)
            var customData = false
            //非对象、缺少 data 或 data 为空时返回 ApiResponse
            var useApiResponse = true
            if (json != null && json.isJsonObject) {
                val jsonO = json.asJsonObject
                // A missing code becomes -2.
                customCode = jsonO.get("code")?.asInt ?: -2
                customMsg = if (jsonO.get("msg")?.isJsonNull == true) "" else jsonO.get("msg")?.asString ?: ""
                val element = jsonO.get("data")
                if (element != null) {
                    customData = when {
                        element.isJsonNull -> true
                        // A primitive counts as empty only if its string form is "", so data 0 or
                        // false still goes to the adapter.
                        element.isJsonPrimitive -> element.asString == "" //数据为String
                        element.isJsonObject -> (element.asJsonObject?.keySet()?.size ?: 0) == 0  //数据为Object
                        element.isJsonArray -> (element.asJsonArray?.size() ?: 0) == 0  //数据为Array
                        else -> false
                    }
                    // Code 200 with JSON null data yields true; otherwise the emptiness check
                    // decides, so code 404 with data {} still yields ApiResponse.
                    useApiResponse = if (customCode == 200 && "null" == element.toString()) true else customData
                }
            }
            if (useApiResponse) {
                //使用 ApiResponse 实体类
                val apiResponse = ApiResponse<Nothing>(customCode, customMsg, null)
                return apiResponse
            } else {
                // The adapter parses the full body text again, so it receives the whole envelope,
                // not only data.
                return adapter.fromJson(returnBody)
            }
        }
    }
}
