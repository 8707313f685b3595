/*
 * Reports an empty IM token response to the optional error handler, using a fixed message.
 */
package com.cyverio.dfen.scope

internal class IMTokenEmptyCallback(
    private val error: ((String?) -> Unit)?
): () -> Unit {

    override fun invoke() {
        error?.invoke("数据为空")
    }
}
