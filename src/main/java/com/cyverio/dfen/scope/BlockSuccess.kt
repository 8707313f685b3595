/*
 * Hands a BizResult<Int> to an optional success callback; nothing happens when it is null.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

class BlockSuccess(private val success: ((BizResult<Int>) -> Unit)?) : (BizResult<Int>) -> Unit {
    override fun invoke(it: BizResult<Int>) {
        success?.invoke(it)
    }
}
