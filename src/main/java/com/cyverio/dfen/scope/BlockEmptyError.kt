/*
 * Calls an optional error callback with a fixed message; does nothing when null.
 */
package com.cyverio.dfen.scope

class BlockEmptyError(private val error: ((String?) -> Unit)?) : () -> Unit {
    override fun invoke() {
        error?.invoke("数据为空")
    }
}
