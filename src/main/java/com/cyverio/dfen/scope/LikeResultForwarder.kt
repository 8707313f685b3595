/*
 * Passes the BizResult<Int?> that LikeDeferred returns through to an optional success callback.
 * Without a callback the result is discarded.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

class LikeResultForwarder(
    private val success: ((BizResult<Int?>) -> Unit)?
) : (BizResult<Int?>) -> Unit {

    override operator fun invoke(result: BizResult<Int?>) =
        notifySuccess(result)

    private fun notifySuccess(result: BizResult<Int?>) {
        success?.invoke(result)
    }
}
