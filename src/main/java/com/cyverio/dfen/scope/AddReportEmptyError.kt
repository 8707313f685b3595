/*
 * Sends a fixed empty-data message to the error callback when one exists.
 */
package com.cyverio.dfen.scope

internal class AddReportEmptyError(
    private val error: ((String) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        error?.invoke("数据为空")
    }
}
