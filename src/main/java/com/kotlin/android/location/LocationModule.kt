/*
 * Holds process-wide location state as top-level variables with read-only accessors;
 * LocationManager.start writes the latitude and longitude after each valid fix.
 */
package com.kotlin.android.location

import com.kotlin.android.location.entity.LocationRaw

var internalGlobalLatitude = 0.0
var internalGlobalLongitude= 0.0
var internalGlobalLocationCity: LocationRaw? = null
var ignoreLocationChange = false

val globalLatitude: Double
    get() = internalGlobalLatitude

val globalLongitude: Double
    get() = internalGlobalLongitude

val globalLocationCity: LocationRaw?
    get() = internalGlobalLocationCity

/**
 * Zero in both coordinates counts as no fix; for example (0.0, 12.5) counts as located.
 */
val isLocationSuccess: Boolean
    get() {
        return globalLatitude != 0.0 || globalLongitude != 0.0
    }
