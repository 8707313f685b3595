package com.kotlin.android.share.wx

import com.kotlin.android.retrofit.client.ClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import wechat.share.WxAuthApi

/**
 * Provides one shared client for WeChat's web API. The Retrofit service is built on first use with
 * the client from ClientManager, and getOpenId exchanges a login code for a WXAuth.
 */
class WXScope private constructor() {

    private val baseUrl = "https://api.weixin.qq.com"

    companion object {
        val instance: WXScope by lazy { WXScope() }
    }

    private val api: Lazy<WxAuthApi> = lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(ClientManager.getClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WxAuthApi::class.java)
    }

    fun getApi(): WxAuthApi {
        return api.value
    }

    /**
     * Each call opens its own MainScope and runs getAccessToken on the IO dispatcher. It then
     * hands the WXAuth to success on the main thread and cancels that scope so it does not linger.
     */
    fun getOpenId(code: String, success: (WXAuth) -> Unit) {
        MainScope().launch {
            val result = try {
                withContext(Dispatchers.IO) {
                    api.value.getAccessToken(code = code)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                cancel()
                return@launch
            }
            success.invoke(result)
            cancel()
        }
    }

}
