/*
 * Hands the BizResult unchanged to the optional success callback; with no callback the result is
 * dropped.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

internal class AddCommentSuccessHandler(
    private val success: ((BizResult<Int>) -> Unit)?
) : (BizResult<Int>) -> Unit {
    override fun invoke(result: BizResult<Int>) {
        success?.invoke(result)
    }
}
