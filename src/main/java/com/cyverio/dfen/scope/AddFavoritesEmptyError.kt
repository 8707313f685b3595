/*
 * Sends a fixed empty-data message to the error callback, if any.
 */
package com.cyverio.dfen.scope

internal class AddFavoritesEmptyError(
    private val error: ((String) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        error?.invoke("数据为空")
    }
}
