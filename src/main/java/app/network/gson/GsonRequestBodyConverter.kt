/*
 * Serializes a request value to JSON for a Retrofit request body by writing it through the Gson
 * adapter into an in-memory Okio buffer, then wrapping the bytes with a UTF-8 JSON media type.
 */
package app.network.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class GsonRequestBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) : Converter<T, RequestBody> {

    private val mediaType = "application/json; charset=UTF-8".toMediaType()
    private val charset: Charset = Charset.forName("UTF-8")


    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), charset)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer, so it must come
        // before readByteString or trailing bytes could be missing.
        jsonWriter.close()
        val byteString = buffer.readByteString()
        return byteString.toRequestBody(mediaType)
    }

}
