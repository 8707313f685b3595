/*
 * Turns an empty result into a fixed message for the optional error callback.
 */
package com.cyverio.dfen.scope

/**
 * 解除抵押数据为空
 */
private class CancelPledgeEmptyCallback(private val error: ((String?) -> Unit)?) : () -> Unit {
    override fun invoke() {
        error?.invoke("数据为空")
    }
}
