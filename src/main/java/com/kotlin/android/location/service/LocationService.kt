/*
 * Contract for a location backend: start reports either a failure message or a location through
 * optional callbacks, and stop halts it.
 */
package com.kotlin.android.location.service

import com.kotlin.android.location.LocationConfig
import com.kotlin.android.location.entity.ILocation

interface LocationService {

    fun start(config: LocationConfig? = null, failure: ((String) -> Unit)? = null, success: ((ILocation) -> Unit)? = null)

    fun stop()
}
