/*
 * Forwards a possibly null community list error message to the optional error handler unchanged.
 */
package com.cyverio.dfen.scope

internal class MyCommunityListErrorForwarder(
    private val error: ((String?) -> Unit)?
): (String?) -> Unit {

    override fun invoke(message: String?) {
        error?.invoke(message)
    }
}
