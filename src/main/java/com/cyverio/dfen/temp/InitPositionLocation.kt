/*
 * Location callback that logs the raw fix with the global coordinates, then starts position
 * initialization and syncs user info when it succeeds.
 */
package com.cyverio.dfen.temp

import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.location.entity.LocationRaw
import com.kotlin.android.location.globalLatitude
import com.kotlin.android.location.globalLongitude

internal class InitPositionLocation(private val service: SyncService) : (LocationRaw) -> Unit {
    override fun invoke(it: LocationRaw) {
        e("location:$it globalLongitude:${globalLongitude} globalLatitude:${globalLatitude}")
        // Every location update sends a new initPosition request.
        AppScope.instance.initPosition(LocationSyncOnSuccess(service))
    }
}
