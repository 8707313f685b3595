/*
 * Passes a result straight to the optional success callback, doing nothing when none is given.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

class TopSuccessCallback(private val success: ((BizResult<Int>) -> Unit)?) :
    (BizResult<Int>) -> Unit {
    override fun invoke(it: BizResult<Int>) {
        success?.invoke(it)
    }
}
