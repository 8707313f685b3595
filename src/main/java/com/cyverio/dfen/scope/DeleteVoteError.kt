/*
 * Forwards a non-null error message to an optional callback, and drops it when no callback is set.
 */
package com.cyverio.dfen.scope

/**
 * 转发错误信息
 */
class DeleteVoteError(
    private val error: ((String) -> Unit)?
) : (String) -> Unit {
    override fun invoke(msg: String) {
        error?.invoke(msg)
    }
}
