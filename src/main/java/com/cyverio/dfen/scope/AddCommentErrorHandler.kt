/*
 * Forwards a non-null error message to the optional callback, ignoring it when absent.
 */
package com.cyverio.dfen.scope

internal class AddCommentErrorHandler(
    private val error: ((String) -> Unit)?
) : (String) -> Unit {
    override fun invoke(message: String) {
        error?.invoke(message)
    }
}
