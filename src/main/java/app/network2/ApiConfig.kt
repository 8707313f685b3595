/*
 * Sets up shared HTTP and converter settings once, when the ApiConfig object is first accessed.
 * Its init block builds HttpOptions from fixed numeric limits, the disk cache, the cookie jar, two
 * interceptor lists and the forbidden flag. It then installs a Gson request converter.
 */
package app.network2

import app.config.AppConfig
import app.converter.ConverterConfig
import app.cookie.CookieManager
import app.http.HttpManager
import app.http.HttpOptions
import app.network.gson.GsonRequestConverterFactory
import com.google.gson.Gson
import ma.f_2
import net.dralafen.DiskCache
import okhttp3.Interceptor

object ApiConfig {

    init {
        // CommonInterceptor goes into the ordinary list and NetworkInterceptor into the network
        // list, and HttpOptions receives the two lists separately.
        val interceptorList = arrayListOf<Interceptor>(CommonInterceptor)
        val networkList = arrayListOf<Interceptor>(NetworkInterceptor)
        val config = AppConfig.getInstance()
        "rel" == config.env
        val builder = HttpOptions(10000L,
            60000L,
            300000L,
            DiskCache.getInstance().cache,
            CookieManager.getInstance().cookieJar,
            interceptorList,
            networkList,
            AppConfig.getInstance().forbidden)

        ConverterConfig.factories = arrayOf<f_2.a_2>(GsonRequestConverterFactory(Gson()))
        // Kotlin runs this init only on first access, so ApiConfig must be referenced before
        // anything reads HttpManager.options.
        HttpManager.options = builder
    }

    //所有的服务
    val names = ArrayList<String>()

}
