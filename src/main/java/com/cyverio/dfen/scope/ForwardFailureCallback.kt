/*
 * Passes a non-null failure message unchanged to the optional error handler.
 */
package com.cyverio.dfen.scope

internal class ForwardFailureCallback(
    private val error: ((String?) -> Unit)?
) : (String) -> Unit {
    override fun invoke(it: String) {
        error?.invoke(
            it
        )
    }
}
