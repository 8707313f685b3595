/*
 * Passes the BizResult straight to the optional success callback, silently skipping when no
 * callback exists.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

internal class AddFavoritesSuccessHandler(
    private val success: ((BizResult<Int>) -> Unit)?
) : (BizResult<Int>) -> Unit {
    override fun invoke(result: BizResult<Int>) {
        success?.invoke(result)
    }
}
