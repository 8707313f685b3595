/*
 * Hands a BizResult<Int> on to the optional success handler unchanged, and drops the result when
 * no handler was supplied.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

private class DelFavoritesSuccessCallback(
    private val success: ((BizResult<Int>) -> Unit)?,
) : (BizResult<Int>) -> Unit {
    override fun invoke(it: BizResult<Int>) {
        success?.invoke(it)
    }
}
