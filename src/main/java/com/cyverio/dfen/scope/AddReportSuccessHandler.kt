/*
 * Hands the BizResult straight to the optional success callback; a null callback drops the result
 * silently.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

internal class AddReportSuccessHandler(
    private val success: ((BizResult<Int>) -> Unit)?
) : (BizResult<Int>) -> Unit {
    override fun invoke(result: BizResult<Int>) {
        success?.invoke(result)
    }
}
