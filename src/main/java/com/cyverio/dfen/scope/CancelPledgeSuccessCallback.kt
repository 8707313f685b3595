/*
 * Hands a successful BizResult<Int> to the optional success callback, dropping it when that
 * callback is null.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

/**
 * 解除抵押成功
 */
private class CancelPledgeSuccessCallback(private val success: ((BizResult<Int>) -> Unit)?) : (BizResult<Int>) -> Unit {
    override fun invoke(result: BizResult<Int>) {
        success?.invoke(result)
    }
}
