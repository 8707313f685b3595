/*
 * Forwards a possibly null IM token error message to the optional error handler unchanged.
 */
package com.cyverio.dfen.scope

internal class IMTokenErrorForwarder(
    private val error: ((String?) -> Unit)?
): (String?) -> Unit {

    override fun invoke(message: String?) {
        error?.invoke(message)
    }
}
