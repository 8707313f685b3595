/*
 * Passes a non-null error message on to the optional handler unchanged, and ignores it when the
 * handler is null.
 */
package com.cyverio.dfen.scope

private class DelFavoritesErrorForwarder(
    private val error: ((String) -> Unit)?,
) : (String) -> Unit {
    override fun invoke(it: String) {
        error?.invoke(it)
    }
}
