/*
 * Wraps an optional error callback as a no-argument action that always reports the fixed
 * empty-data message.
 */
package com.cyverio.dfen.scope

/**
 * 数据为空
 */
class EditTaskEmptyDataError(
    private val error: ((String) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        error?.invoke("数据为空")
    }
}
