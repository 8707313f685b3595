/*
 * Hands the BizResult<String?> that InitPositionDeferred produces to an optional success callback
 * unchanged, and drops it when no callback was given.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

class InitPositionResultForwarder(
    private val success: ((BizResult<String?>) -> Unit)?
) : (BizResult<String?>) -> Unit {

    override operator fun invoke(result: BizResult<String?>) =
        notifySuccess(result)

    private fun notifySuccess(result: BizResult<String?>) {
        success?.invoke(result)
    }
}
