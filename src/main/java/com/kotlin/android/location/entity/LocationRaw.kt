/*
 * Plain location data built either from nullable fields or from an AMap result. In both paths the
 * Double.MIN_VALUE sentinel is mapped to a 0.0 coordinate.
 */
package com.kotlin.android.location.entity

import com.amap.api.location.AMapLocation

/**
 * 描述：原始定位数据
 */
data class LocationRaw(
    override var longitude: Double = 0.0,
    override var latitude: Double = 0.0,
    override var cityId: String = "",
    override var name: String = "",
    override var isLocated: Boolean = true
) : ILocation {

    companion object {

        private const val inValidData = Double.MIN_VALUE

        /**
         * Each null argument falls back to a default: located true, coordinates 0.0 and empty
         * strings. For example, create(latitude = Double.MIN_VALUE) yields latitude 0.0 and
         * longitude 0.0.
         */
        fun create(located: Boolean? = null, latitude: Double? = null, longitude: Double? = null, cityId: String? = null, name: String? = null): LocationRaw {
            val location = LocationRaw()
            location.isLocated = located ?: true
            location.latitude = if (latitude != null && latitude == inValidData) 0.0 else (latitude ?: 0.0)
            location.longitude = if (longitude == inValidData) 0.0 else (longitude ?: 0.0)
            location.cityId = cityId ?: ""
            location.name = name ?: ""
            return location
        }

        /**
         * Copies the AMap coordinates, city code and city name, turns null city strings into empty
         * ones, and always sets isLocated to true.
         */
        fun obtain(location: AMapLocation): LocationRaw {
            val longitude = if (location.longitude == inValidData) 0.0 else location.longitude
            val latitude = if (location.latitude == inValidData) 0.0 else location.latitude
            val cityCode = location.cityCode ?: ""
            val cityName = location.city ?: ""
            return LocationRaw().apply {
                this.longitude = longitude
                this.latitude = latitude
                this.cityId = cityCode
                this.name = cityName
                this.isLocated = true
            }
        }
    }
}
