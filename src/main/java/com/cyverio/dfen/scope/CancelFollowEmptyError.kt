/*
 * Invokes an optional error callback with a fixed message, skipping it when null.
 */
package com.cyverio.dfen.scope

class CancelFollowEmptyError(private val error: ((String?) -> Unit)?) : () -> Unit {
    override fun invoke() {
        error?.invoke("数据为空")
    }
}
