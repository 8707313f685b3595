/*
 * Sends one fixed message to an optional error callback; null means no call.
 */
package com.cyverio.dfen.scope

class CancelFrontEmptyError(private val error: ((String?) -> Unit)?) : () -> Unit {
    override fun invoke() {
        error?.invoke("数据为空")
    }
}
