/*
 * Loads app-wide settings once, on the first access to the lazy instance: the bundled
 * config.properties asset supplies api and forbidden, and the application meta-data supplies the
 * channel. The init block fills local variables first and copies them into the read-only fields at
 * the end, so each field is assigned exactly once whatever fails in between.
 */
package com.kotlin.android.api.config

import android.content.pm.PackageManager
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.ktx.ext.log.d
import com.kotlin.android.ktx.ext.log.e
import ioutil.close
import java.io.InputStream
import java.util.Properties

/**
 * 获取app配置
 */
class AppConfig private constructor() {

    val api: String
    val baseUrl: String
    private val channel: String
    val forbidden: Boolean

    init {
        var api = ""
        var baseUrl = ""
        var channel = ""
        var forbidden = false
        var input: InputStream? = null
        try {
            input = AppContextProvider.getContext().assets.open("config.properties")
            val p = Properties()
            p.load(input)
            val appInfo = AppContextProvider.getContext().packageManager?.getApplicationInfo(
                AppContextProvider.getContext().packageName,
                PackageManager.GET_META_DATA
            )
            // The finally block reads api (default "dev") and forbid (default false) even when the
            // channel lookup throws; if opening or parsing the asset fails, this block is never
            // reached and api stays empty.
            try {
                val channelStr = appInfo?.let {
                    var umengChannel: String? = ""
                    try {
                        // The meta-data value may be stored as a string or as an integer, so it is
                        // read untyped and turned into text.
                        umengChannel = it.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
                    } catch (e: Exception) {
                        umengChannel = it.metaData?.getInt("UMENG_CHANNEL", 0).toString()
                    }
                    umengChannel
                } ?: ""

                channel = channelStr
            } finally {
                // 渠道读取失败时也读取api配置
                api = p.getProperty("api") ?: "dev"
                baseUrl = p.getProperty("baseUrl") ?: ""
                forbidden = p.getProperty("forbid")?.toBoolean() ?: false

                d("api=$api, isForbid=$forbidden")
            }
        } catch (e: Throwable) {
            channel = ""
            e(e)
        } finally {
            close(input)
        }
        this.api = api
        this.baseUrl = baseUrl
        this.channel = channel
        this.forbidden = forbidden
    }

    companion object {
        val instance: AppConfig by lazy { AppConfig() }
    }
}
