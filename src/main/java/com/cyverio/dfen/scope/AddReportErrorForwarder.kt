/*
 * Passes a nullable message on to the optional error callback, or does nothing.
 */
package com.cyverio.dfen.scope

internal class AddReportErrorForwarder(
    private val error: ((String?) -> Unit)?
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        error?.invoke(message)
    }
}
