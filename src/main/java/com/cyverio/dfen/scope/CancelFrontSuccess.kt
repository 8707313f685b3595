/*
 * Passes a BizResult<CancelFront> to an optional success callback, doing nothing when that
 * callback is null.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.CancelFront

class CancelFrontSuccess(private val success: ((BizResult<CancelFront>) -> Unit)?) : (BizResult<CancelFront>) -> Unit {
    override fun invoke(it: BizResult<CancelFront>) {
        success?.invoke(it)
    }
}
