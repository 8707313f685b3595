/*
 * Passes a nullable error message on to the optional error handler, and does nothing when the
 * handler is null.
 */
package com.cyverio.dfen.scope

private class DeleteTaskErrorCallback(
    private val error: ((String?) -> Unit)?,
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        error?.invoke(it)
    }
}
