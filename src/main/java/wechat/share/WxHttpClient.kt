package wechat.share

import app.network.HttpClientProvider
import com.google.gson.Gson
import java.util.Objects
import ma.b0_2
import na.a_2
import okhttp3.OkHttpClient

class WxHttpClient {
    companion object {
        /**
         * One shared instance, created on first get().
         */
        private val instance by lazy { WxHttpClient() }
        fun get() = instance
    }

    private val baseUrl = "https://api.weixin.qq.com"
    /**
     * Built on first use, then reused for every request.
     */
    val api by lazy<WxAuthApi> {
        val builder = b0_2.b_2()
        builder.a(baseUrl)
        val client: OkHttpClient = HttpClientProvider.client
        // Throws NullPointerException with "client == null" if the shared client is missing.
        Objects.requireNonNull(client, "client == null")
        builder.b = client
        builder.d.add(a_2(Gson()))
        builder.b().b(WxAuthApi::class.java)
    }
}
