/*
 * Completion callback for initPosition that syncs user info when the result succeeds and otherwise
 * does nothing.
 */
package com.cyverio.dfen.temp

import com.kotlin.android.app.data.BizResult

internal class LocationSyncOnSuccess(private val service: SyncService) : (BizResult<String?>) -> Unit {
    override fun invoke(it: BizResult<String?>) {
        if (it.isSuccessful) {
            service.syncUserInfo()
        }
    }

}
