/*
 * Passes a non-null failure message unchanged to the optional error handler, if set.
 */
package com.cyverio.dfen.scope

internal class AddMyCommunityListFailureCallback(
    private val error: ((String?) -> Unit)?
) : (String) -> Unit {
    override fun invoke(it: String) {
        error?.invoke(
            it
        )
    }
}
