/*
 * Lazily builds the Retrofit Api service, reusing ones cached in ServiceFactory and
 * RetrofitManager, and gives subclasses request() for suspend calls. safeApiCall checks
 * connectivity, rethrows cancellation and turns other exceptions into errors; request maps the
 * response code to an ApiResult and applies the optional converter to successful data.
 */
package app.repository2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.base.BaseApplication
import app.http.ClientHolder
import app.network2.ApiConfig
import app.network2.ServiceFactory
import app.retrofit.RetrofitConfig
import app.retrofit.RetrofitManager
import com.kotlin.android.api.api.Api
import com.kotlin.android.retrofit.api.ApiResponse
import com.kotlin.android.retrofit.api.ApiResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import retrofit2.Retrofit

open class BaseRepository {

    /**
     * Evaluated once per repository instance on first read of api; checks the Api cache, then the
     * Retrofit map keyed by base URL, so repositories share cached instances.
     */
    private val apiHolder: Lazy<Api> = lazy {
        // make sure ApiConfig is initialized before the service is created
        ApiConfig
        val serviceFactory = ServiceFactory.instance
        var api = serviceFactory.apiCache[Api::class.java]
        if (api == null) {
            val retrofitManager = RetrofitManager.instance
            val baseUrl = ServiceFactory.ApiType.API.baseUrl
            var retrofit = retrofitManager.retrofitMap[baseUrl]
            if (retrofit == null) {
                val builder = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(ClientHolder.client)
                // Retrofit tries converter factories in the order added here.
                for (factory in RetrofitConfig.factory) {
                    builder.addConverterFactory(factory)
                }
                retrofit = builder.build()
                retrofitManager.retrofitMap[baseUrl] = retrofit
            }
            api = retrofit.create(Api::class.java)
            serviceFactory.apiCache[Api::class.java] = api
        }
        api as Api
    }

    val api: Api
        get() = apiHolder.value


    /**
     * 调用仓库方法的不用关心请求，只要拿到处理过的结果即可
     * @param responseContent 发起请求并返回 ApiResponse
     * @param contentConverter 对成功结果的数据进行转换
     */
    protected suspend fun <R, T> request(
            contentConverter: ((R) -> T)? = null,
            requestTag: String? = null,
            responseContent: suspend () -> ApiResponse<R>
    ): ApiResult<T> {
        var result = safeApiCall(requestTag) {
            val response = responseContent.invoke()
            coroutineScope {
                with(response) {
                    // Code mapping: -100 gives RESULT_LIMIT, 200 with data gives Success, 200 with
                    // null data falls through to EMPTY, 403 gives NEED_LOGIN, and any other code,
                    // such as 500, gives ERROR; each error keeps the server msg.
                    val failure = when (code) {
                        -100 -> ApiResult.Error(ApiResult.ErrorCode.RESULT_LIMIT, msg, null)
                        200 -> {
                            val didGetContent = data != null
                            if (didGetContent) {
                                data?.let {
                                    // This labelled return leaves the coroutineScope block with
                                    // Success, skipping the EMPTY error below.
                                    return@coroutineScope ApiResult.Success(it)
                                }
                            }
                            ApiResult.Error(ApiResult.ErrorCode.EMPTY, msg, null)
                        }
                        403 -> ApiResult.Error(ApiResult.ErrorCode.NEED_LOGIN, msg, null)
                        else -> ApiResult.Error(ApiResult.ErrorCode.ERROR, msg, null)
                    }
                    return@coroutineScope failure
                }
            }
        }
        // Errors, including network ones from safeApiCall, pass through unchanged; the converter
        // runs only on success.
        if (result is ApiResult.Error) {
            return result
        } else {
            val tmp = if (contentConverter != null) {
                val tmp = contentConverter.invoke((result as ApiResult.Success).data)
                if (tmp == null) ApiResult.Error(ApiResult.ErrorCode.CONVERTER_ERROR, "(-76) error content", null) else ApiResult.Success(
                    tmp
                )
            } else {
                // With no converter, type erasure means this only checks the Success class, so a
                // Success holding R is returned as if it held T.
                result as? ApiResult.Success<T> ?: ApiResult.Error(ApiResult.ErrorCode.CONVERTER_ERROR, "(-77) error type", null)
            }
            return tmp
        }
    }


    private suspend fun <T> safeApiCall(requestTag: String? = null, block: suspend () -> ApiResult<T>): ApiResult<T> {
        if (!isNetworkActive()) return ApiResult.Error(ApiResult.ErrorCode.NET_ERROR, "暂无网络，请重试", null)
        try {
            return block.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            e.toString()


            // Connectivity is checked again after the failure: if online, the error is ERROR with
            // requestTag as its message; if offline, NET_ERROR; both keep the exception.
            return if (isNetworkActive()) {
                ApiResult.Error(ApiResult.ErrorCode.ERROR, requestTag,
                    e
                )
            } else ApiResult.Error(ApiResult.ErrorCode.NET_ERROR, "暂无网络，请重试", e)
        }
    }

    /**
     * 当前网络是否可用：WIFI、蜂窝或以太网任一可用即可
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun isNetworkActive(): Boolean {
        // Returns false when the service, the active network or its capabilities are unavailable;
        // other transports such as Bluetooth also count as no network.
        val connectivityManager =
            BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
