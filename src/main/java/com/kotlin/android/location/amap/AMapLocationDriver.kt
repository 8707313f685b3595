/*
 * Plugs the AMap provider into LocationDriverManager: loading this class registers a driver
 * instance. Each getLocationService call returns the shared AMapLocationService after
 * re-initializing it with the given context and config.
 */
package com.kotlin.android.location.amap

import android.content.Context
import com.kotlin.android.location.LocationConfig
import com.kotlin.android.location.driver.LocationDriver
import com.kotlin.android.location.driver.LocationDriverManager
import com.kotlin.android.location.service.LocationService

class AMapLocationDriver : LocationDriver {
    override fun getLocationService(context: Context, config: LocationConfig): LocationService {
        return AMapLocationService.instance.apply {
            initialized(context, config)
        }
    }

    companion object {
        /**
         * Runs once, when the class is initialized, for example through Class.forName.
         */
        init {
            LocationDriverManager.instance.registerDriver(AMapLocationDriver())
        }
    }
}
