/*
 * Lazy process-wide singleton that builds a Retrofit client for the WeChat API host, using the
 * shared OkHttp client and Gson for JSON.
 */
package wechat.share

import com.google.gson.Gson
import com.kotlin.android.retrofit.client.ClientManager
import java.util.Objects
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WxHttpClient {
    companion object {
        private val instance by lazy { WxHttpClient() }
        fun get() = instance
    }

    private val baseUrl = "https://api.weixin.qq.com"
    val api by lazy<WxAuthApi> {
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        val client: OkHttpClient = ClientManager.getClient()
        // Throws a NullPointerException if the shared client is missing, before Retrofit is built.
        Objects.requireNonNull(client, "client == null")
        builder.client(client)
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        builder.build().create(WxAuthApi::class.java)
    }
}
