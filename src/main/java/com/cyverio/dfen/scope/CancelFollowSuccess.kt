/*
 * Forwards a BizResult<Int> to an optional success callback, doing nothing when that callback is
 * null.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

class CancelFollowSuccess(private val success: ((BizResult<Int>) -> Unit)?) : (BizResult<Int>) -> Unit {
    override fun invoke(it: BizResult<Int>) {
        success?.invoke(it)
    }
}
