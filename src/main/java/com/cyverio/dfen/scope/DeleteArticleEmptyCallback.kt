/*
 * Sends a fixed empty-data message to the optional error handler, and does nothing when the
 * handler is null.
 */
package com.cyverio.dfen.scope

private class DeleteArticleEmptyCallback(
    private val error: ((String) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        error?.invoke("数据为空")
    }
}
