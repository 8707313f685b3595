/*
 * Keeps one process-wide LocationDriver and hands out location services through it. The singleton
 * is created lazily on first access to instance. registerDriver must run before
 * getLocationService, otherwise getLocationService returns null.
 */
package com.kotlin.android.location.driver

import android.content.Context
import com.kotlin.android.location.LocationConfig
import com.kotlin.android.location.service.LocationService

/**
 * 描述：定位服务的管理器
 */
class LocationDriverManager private constructor() {

    companion object {
        val instance: LocationDriverManager by lazy { LocationDriverManager() }
    }

    /**
     * Null until registerDriver is called, and each later registration overwrites the earlier
     * driver.
     */
    private var mDriver: LocationDriver? = null

    /**
     * 获取地图定位器
     * @param context
     * @param config
     * @return 未注册驱动时为 null
     */
    fun getLocationService(context: Context, config: LocationConfig): LocationService? {
        return mDriver?.getLocationService(context, config)
    }

    /**
     * 注册定位的驱动
     *
     * @param driver
     */
    fun registerDriver(driver: LocationDriver) {
        mDriver = driver
    }
}
