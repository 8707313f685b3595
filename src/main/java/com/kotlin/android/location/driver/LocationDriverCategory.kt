/*
 * Lists the supported location backends, each paired with the fully qualified class name of its
 * driver.
 */
package com.kotlin.android.location.driver

/**
 * 描述：支持的定位类
 */
enum class LocationDriverCategory(val className: String) {
    BAIDU("com.kotlin.android.location.baidu.BDLocationDriver"),
    AMAP("com.kotlin.android.location.amap.AMapLocationDriver")
}
