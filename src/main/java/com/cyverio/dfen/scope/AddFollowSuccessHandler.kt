/*
 * Delivers the BizResult unchanged to the optional success callback; without one, the result is
 * discarded.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

internal class AddFollowSuccessHandler(
    private val success: ((BizResult<Int>) -> Unit)?
) : (BizResult<Int>) -> Unit {
    override fun invoke(result: BizResult<Int>) {
        success?.invoke(result)
    }
}
