/*
 * Forwards the join's BizResult<Int> to the optional success callback, or drops it if absent.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

/**
 * 加入圈子成功
 */
private class CircleMemberAddSuccessCallback(private val success: ((BizResult<Int>) -> Unit)?) : (BizResult<Int>) -> Unit {
    override fun invoke(result: BizResult<Int>) {
        success?.invoke(result)
    }
}
