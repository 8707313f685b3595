/*
 * Forwards non-null error text unchanged to an optional callback, and drops it when the callback
 * is null.
 */
package com.cyverio.dfen.scope

class HasSecurityTextErrorForwarder(
    private val error: ((String) -> Unit)?
) : (String) -> Unit {

    override operator fun invoke(text: String) =
        notifyError(text)

    private fun notifyError(text: String) {
        error?.invoke(text)
    }
}
