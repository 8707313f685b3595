/*
 * Serializes any value to JSON with a new Gson on each call and wraps it as an OkHttp body typed
 * application/json; a null value becomes the text null.
 */
package com.kotlin.android.retrofit

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/*
 * JSON request bodies: the value is written with Gson.
 */

private val jsonMediaType = "application/json; charset=UTF-8".toMediaType()

fun createRequestBody(value: Any?): RequestBody = Gson().toJson(value).toRequestBody(jsonMediaType)

fun toRequestBody(value: Any?): RequestBody = createRequestBody(value)

@JvmName("toJsonBody")
fun Any?.toRequestBody(): RequestBody = createRequestBody(this)
