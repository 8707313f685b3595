/*
 * Forwards a nullable error message unchanged to an optional callback, and drops it when none is
 * set.
 */
package com.cyverio.dfen.scope

class LikeErrorForwarder(
    private val error: ((String?) -> Unit)?
) : (String?) -> Unit {

    override operator fun invoke(message: String?) =
        notifyError(message)

    private fun notifyError(message: String?) {
        error?.invoke(message)
    }
}
