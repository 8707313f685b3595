/*
 * Forwards a possibly null message to an optional error callback, and drops it when no callback is
 * set.
 */
package com.cyverio.dfen.scope

/**
 * 转发错误信息，允许为空
 */
class EditTaskErrorNullable(
    private val error: ((String?) -> Unit)?
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        error?.invoke(msg)
    }
}
