package com.kotlin.android.retrofit

import com.kotlin.android.retrofit.client.ClientManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit for one base URL on the shared OkHttp client, with Gson for the JSON bodies.
 */
object RetrofitFactory {

    fun create(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(ClientManager.getClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
