/*
 * Passes a BizResult<ResultBoolean?>, the same type HasSecurityDeferred returns inside its
 * ApiResult, unchanged to an optional success callback. With no callback the result is discarded.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.ResultBoolean

class HasSecurityResultForwarder(
    private val success: ((BizResult<ResultBoolean?>) -> Unit)?
) : (BizResult<ResultBoolean?>) -> Unit {

    override operator fun invoke(result: BizResult<ResultBoolean?>) =
        notifySuccess(result)

    private fun notifySuccess(result: BizResult<ResultBoolean?>) {
        success?.invoke(result)
    }
}
