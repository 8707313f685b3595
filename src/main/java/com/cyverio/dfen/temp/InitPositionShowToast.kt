/*
 * Callback that shows each received message as a toast on the service's context.
 */
package com.cyverio.dfen.temp

import app.util2.showToast

internal class InitPositionShowToast(private val service: SyncService) : (String) -> Unit {
    override fun invoke(it: String) {
        showToast(service.context, it)
    }
}
