/*
 * Forwards a non-null error message to the error callback when present.
 */
package com.cyverio.dfen.scope

internal class AddFavoritesErrorHandler(
    private val error: ((String) -> Unit)?
) : (String) -> Unit {
    override fun invoke(message: String) {
        error?.invoke(message)
    }
}
