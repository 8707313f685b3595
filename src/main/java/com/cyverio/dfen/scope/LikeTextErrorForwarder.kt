/*
 * Forwards non-null error text unchanged to an optional callback, and does nothing when the
 * callback is null.
 */
package com.cyverio.dfen.scope

class LikeTextErrorForwarder(
    private val error: ((String) -> Unit)?
) : (String) -> Unit {

    override operator fun invoke(text: String) =
        notifyError(text)

    private fun notifyError(text: String) {
        error?.invoke(text)
    }
}
