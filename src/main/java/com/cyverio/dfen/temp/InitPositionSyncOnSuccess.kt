/*
 * Result callback that starts a user-info sync only when the business result reports success, and
 * ignores failures.
 */
package com.cyverio.dfen.temp

import com.kotlin.android.app.data.BizResult

internal class InitPositionSyncOnSuccess(private val service: SyncService) : (BizResult<String>) -> Unit {
    override fun invoke(it: BizResult<String>) {
        if (it.isSuccessful) {
            service.syncUserInfo()
        }
    }
}
