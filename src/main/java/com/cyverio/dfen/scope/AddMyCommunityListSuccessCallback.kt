/*
 * Hands the successful string result to the optional success handler; without a handler it is
 * dropped.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

internal class AddMyCommunityListSuccessCallback(
    private val success: ((BizResult<String>) -> Unit)?
) : (BizResult<String>) -> Unit {
    override fun invoke(it: BizResult<String>) {
        success?.invoke(
            it
        )
    }
}
