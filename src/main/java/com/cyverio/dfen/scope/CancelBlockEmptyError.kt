/*
 * Sends a fixed message to an optional error callback; a null callback means no call.
 */
package com.cyverio.dfen.scope

class CancelBlockEmptyError(private val error: ((String?) -> Unit)?) : () -> Unit {
    override fun invoke() {
        error?.invoke("数据为空")
    }
}
