/*
 * Forwards a non-null error message to the error callback, if provided.
 */
package com.cyverio.dfen.scope

internal class AddReportErrorHandler(
    private val error: ((String) -> Unit)?
) : (String) -> Unit {
    override fun invoke(message: String) {
        error?.invoke(message)
    }
}
