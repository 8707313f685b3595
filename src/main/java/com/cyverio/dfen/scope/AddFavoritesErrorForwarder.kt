/*
 * Relays a nullable message to the optional error callback; a missing callback makes this a no-op.
 */
package com.cyverio.dfen.scope

internal class AddFavoritesErrorForwarder(
    private val error: ((String?) -> Unit)?
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        error?.invoke(message)
    }
}
