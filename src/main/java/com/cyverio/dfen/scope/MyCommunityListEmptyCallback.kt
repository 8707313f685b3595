/*
 * Reports an empty community list to the optional error handler, using a fixed message.
 */
package com.cyverio.dfen.scope

internal class MyCommunityListEmptyCallback(
    private val error: ((String?) -> Unit)?
): () -> Unit {

    override fun invoke() {
        error?.invoke("数据为空")
    }
}
