/*
 * Reports a fixed empty-data message to the optional error callback, if one exists.
 */
package com.cyverio.dfen.scope

class NodeTradeEmptyError(
    private val error: ((String) -> Unit)?
) : () -> Unit {

    override fun invoke() = notifyEmpty()

    private fun notifyEmpty() {
        error?.invoke("数据为空")
    }
}
