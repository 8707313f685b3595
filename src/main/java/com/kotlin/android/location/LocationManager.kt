/*
 * Singleton that picks a location driver, gets a LocationService from LocationDriverManager and
 * passes start and stop on to it. initialized must run first: it loads the driver class so that
 * the driver can register itself, then stores the service. start wraps the caller's callbacks,
 * rejects bad coordinates and copies valid ones into the module-level latitude and longitude. It
 * then routes each fix to requestService or to success, as the config directs.
 */
package com.kotlin.android.location

import android.content.Context
import com.kotlin.android.location.driver.LocationDriverCategory
import com.kotlin.android.location.driver.LocationDriverManager
import com.kotlin.android.location.entity.ILocation
import com.kotlin.android.location.service.LocationService
import java.lang.ref.WeakReference

class LocationManager private constructor() {

    companion object {

        val instance: LocationManager
                by lazy { LocationManager() }
    }

    //service
    var service:          LocationService? = null
    /**
     * Held weakly so the manager does not keep the context alive; once the context is collected,
     * start can no longer re-initialize.
     */
    private var context: WeakReference<Context?>? = null
    private var isInit:   Boolean                 = false
    private var config:              LocationConfig           = LocationConfig.createDefault()
    private var driver:              LocationDriverCategory   = LocationDriverCategory.AMAP
    /**
     * Written by AMapLocationService when its config allows caching.
     */
    var cacheLocation:  ILocation?               = null

    fun initialized(
            context: Context,
            config:  LocationConfig   = LocationConfig.createDefault(),
            driver:  LocationDriverCategory = LocationDriverCategory.AMAP
    ) {
        this.context    = WeakReference(context)
        this.config     = config
        this.driver     = driver

        // The service lookup and isInit run in finally, so they happen even when the driver class
        // cannot be loaded.
        try {
            //加载驱动类，触发其注册
            Class.forName(driver.className)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } finally {
            //generate service
            this.service  = LocationDriverManager.instance.getLocationService(context, config)
            isInit        = true
        }
    }

    /**
     * Unless the caller passes a config, a fresh default config goes to the service and replaces
     * the one given to initialized.
     */
    fun start(
            config:         LocationConfig = LocationConfig.createDefault(),
            requestService: ((ILocation) -> Unit)? = null,
            failure:        ((String) -> Unit)?    = null,
            success:        ((ILocation) -> Unit)? = null
    ) {
        // Lazy re-init only works after an earlier initialized call stored a context; otherwise
        // service stays null and start does nothing.
        if (!isInit) {
            context?.get()?.also { context ->
                initialized(context, config, driver)
            }
        }
        service?.start(
                config     = config,
                failure    = failure,
                success    = {
                    if (isLocation(it)) {
                        internalGlobalLatitude = it.latitude
                        internalGlobalLongitude = it.longitude

                        // Only one callback gets the fix: with needRequestServer true only
                        // requestService is called, so success is not.
                        if (config.needRequestServer) {
                            requestService?.invoke(it)
                        } else {
                            success?.invoke(it)
                        }
                    } else {
                        failure?.invoke("经纬度错误")
                    }
                }
        )
    }

    fun isLocation(location: ILocation): Boolean {
        // Double.MIN_VALUE in either coordinate is treated as no fix.
        return location.let {
            it.longitude != Double.MIN_VALUE && it.latitude != Double.MIN_VALUE
        }
    }

    fun stop() {
        service?.stop()
    }
}
