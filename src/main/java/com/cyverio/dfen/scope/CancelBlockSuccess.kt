/*
 * Relays a BizResult<Int> to the optional success callback; a null callback leaves it unhandled.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

class CancelBlockSuccess(private val success: ((BizResult<Int>) -> Unit)?) : (BizResult<Int>) -> Unit {
    override fun invoke(it: BizResult<Int>) {
        success?.invoke(it)
    }
}
