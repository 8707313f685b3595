/*
 * Wraps the AMap location client as a singleton LocationService that delivers one fix per start.
 * initialized builds the client once, with a high-accuracy, single-shot option and the shared
 * listener. start stores the config and callbacks, then starts the client. The listener reads the
 * stored config to decide whether to stop the client, cache the fix in LocationManager and post it
 * on LiveEventBus. It then posts the success or failure callback to the main thread.
 */
package com.kotlin.android.location.amap

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.appinfo.AppInfoProvider
import app.base.BaseApplication
import com.amap.api.location.AMapLocation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.kotlin.android.location.LocationConfig
import com.kotlin.android.location.LocationManager
import com.kotlin.android.location.R
import com.kotlin.android.location.entity.ILocation
import com.kotlin.android.location.entity.LocationRaw
import com.kotlin.android.location.service.LocationService

class AMapLocationService private constructor() :
        LocationService {

    private var client:  AMapLocationClient? = null
    private var context: Context?            = null
    /**
     * Replaced on each start, so only the most recent caller's callbacks receive the next result.
     */
    private var failure: ((String) -> Unit)? = null
    private var success: ((ILocation) -> Unit)? = null
    private var config:  LocationConfig      = LocationConfig.createDefault()
    private val option by lazy {
        AMapLocationClientOption().apply {
            setLocationMode(
                    AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            )
            // One fix per start; the client must be started again to get another.
            isOnceLocation = true
        }
    }
    private val mListener by lazy {
        AMapLocationListener {
            // A null location, or any error code other than LOCATION_SUCCESS, goes to the failure
            // branch.
            if (isLocationSuccess(it)) {
                // The cache and the event are written synchronously, before the callback is
                // posted, so code in success can already read cacheLocation.
                if (config.allowStop) stop()
                if (config.allowCache) cacheLocation(it)
                if (config.allowSentEvent) sentEvent(it)

                callbackLocationSuccess(it)
            } else {
                if (config.allowStop) stop()
                //请求回调
                callbackLocationFail(it)
            }
        }
    }
    private var retry:   Int      = 0
    private val NOTIFICATION_CHANNEL_NAME = "BackgroundLocation"

    private fun resetRetry() {
        retry = 0
    }

    private fun buildNotification(): Notification {
        val builder: Notification.Builder

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = BaseApplication.instance.packageName

            val notificationChannel = NotificationChannel(
                    channelId, NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.setShowBadge(true)
            val notificationManager = ContextCompat.getSystemService(
                    BaseApplication.instance,
                    NotificationManager::class.java
            )
            notificationManager?.createNotificationChannel(notificationChannel)
            builder = Notification.Builder(
                    BaseApplication.instance.applicationContext,
                    channelId
            )
        } else {
            builder = Notification.Builder(
                    BaseApplication.instance.applicationContext
            )

        }
        val appInfo = AppInfoProvider.cachedAppInfo
                ?: AppInfoProvider.getAppInfo(BaseApplication.instance).also {
                    AppInfoProvider.cachedAppInfo = it
                }
        builder.setSmallIcon(R.drawable.pic_launcher)
                .setContentTitle(
                        appInfo.appName ?: "Unknown"
                ).setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis())
        return builder.build()
    }

    private fun callbackLocationFail(location: AMapLocation) {
        resetRetry()
        // Posting to the main looper makes the callback run on the main thread, whatever thread
        // the listener fires on; only a fixed message is passed on, not the AMapLocation error
        // details.
        Handler(Looper.getMainLooper()).post {
            failure?.invoke("提供商定位失败")
        }
    }

    private fun callbackLocationSuccess(location: AMapLocation) {
        resetRetry()
        // The fix is converted with LocationRaw.obtain before it reaches the caller.
        Handler(Looper.getMainLooper()).post {
            success?.invoke(
                    LocationRaw.obtain(
                            location
                    )
            )
        }
    }

    fun initialized(
            context: Context,
            config:  LocationConfig
    ) {
        this.context = context
        // The listener reads this config, so a later call changes how later fixes are handled.
        this.config = config

        try {
            // The client is built only once. Later calls keep the first client and its context but
            // still replace config. If construction throws, client stays null, start reports a
            // failure and stop does nothing.
            client = client ?: AMapLocationClient(context)
                    .apply {
                        setLocationOption(option)
                        setLocationListener(mListener)
                    }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        val instance: AMapLocationService
                by lazy {
                    AMapLocationService()
                }
    }

    override fun start(
            config:  LocationConfig?,
            failure: ((String) -> Unit)?,
            success: ((ILocation) -> Unit)?
    ) {
        // A null config keeps the one from initialized or from the previous start.
        config?.apply {
            this@AMapLocationService.config = this
        }
        this@AMapLocationService.failure = failure
        this@AMapLocationService.success = success
        // Without a client the failure is still posted to the main thread, so callers get the same
        // asynchronous delivery as a real provider failure.
        if (client == null) {
            Handler(Looper.getMainLooper()).post {
                failure?.invoke("提供商定位失败")
            }
            return
        }
        client?.startLocation()
    }

    override fun stop() {
        // Only stops requests; the client, its listener and the stored callbacks remain for the
        // next start.
        client?.stopLocation()
    }

    private fun isStart(): Boolean {
        return client?.isStarted ?: false
    }

    private fun isLocationSuccess(location: AMapLocation?): Boolean {
        return location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS
    }

    private fun sentEvent(location: AMapLocation) {
        // Posted on the channel keyed by the LocationRaw class name; each call builds its own
        // LocationRaw, separate from the one handed to success.
        LiveEventBus.get(LocationRaw::class.java.name, LocationRaw::class.java).post(
                LocationRaw.obtain(
                        location
                )
        )
    }

    private fun cacheLocation(location: AMapLocation) {
        // Overwrites the previous cached value; a failed fix never reaches here, so it leaves the
        // cache unchanged.
        LocationManager.instance.cacheLocation = LocationRaw.obtain(
                location
        )
    }
}
