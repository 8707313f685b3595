/*
 * Abstracts a location backend: a driver builds a LocationService for a given context and config.
 */
package com.kotlin.android.location.driver

import android.content.Context
import com.kotlin.android.location.LocationConfig
import com.kotlin.android.location.service.LocationService

interface LocationDriver {

    fun getLocationService(context: Context, config: LocationConfig): LocationService
}
