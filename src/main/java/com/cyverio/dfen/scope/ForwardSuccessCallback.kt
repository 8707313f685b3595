/*
 * Hands the successful integer result to the optional success handler; without a handler it is
 * dropped.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

internal class ForwardSuccessCallback(
    private val success: ((BizResult<Int>) -> Unit)?
) : (BizResult<Int>) -> Unit {
    override fun invoke(it: BizResult<Int>) {
        success?.invoke(
            it
        )
    }
}
