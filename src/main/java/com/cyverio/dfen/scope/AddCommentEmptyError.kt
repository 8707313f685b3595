/*
 * Reports a fixed empty-data message to the error callback when one is set.
 */
package com.cyverio.dfen.scope

internal class AddCommentEmptyError(
    private val error: ((String) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        error?.invoke("数据为空")
    }
}
