/*
 * Relays a possibly null message to the error callback; null callback means no effect.
 */
package com.cyverio.dfen.scope

internal class AddFollowErrorForwarder(
    private val error: ((String?) -> Unit)?
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        error?.invoke(message)
    }
}
