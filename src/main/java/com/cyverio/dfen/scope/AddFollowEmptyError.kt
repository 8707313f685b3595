/*
 * Reports a fixed empty-data message through the error callback if set.
 */
package com.cyverio.dfen.scope

internal class AddFollowEmptyError(
    private val error: ((String) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        error?.invoke("数据为空")
    }
}
