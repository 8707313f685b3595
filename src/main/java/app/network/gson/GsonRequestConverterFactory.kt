/*
 * Plugs Gson into Retrofit by asking Gson for a TypeAdapter for each declared parameter or return
 * type and handing it to the matching request or response converter, so both directions share one
 * Gson configuration.
 */
package app.network.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class GsonRequestConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        //返回自定义的 GsonRequestBodyConverter 处理请求参数转换
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(gson, adapter)

    }


    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        //返回自定义的 GsonResponseBodyConverter
        val adapter = gson.getAdapter(TypeToken.get(type))
        // The response converter may return an ApiResponse instead of the adapter's type,
        // depending on the body's code and data fields.
        return GsonResponseBodyConverter(gson, adapter)
    }
}
