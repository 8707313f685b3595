/*
 * Passes a non-null IM token error message on to the optional error handler, if one is set.
 */
package com.cyverio.dfen.scope

internal class IMTokenErrorCallback(
    private val error: ((String?) -> Unit)?
): (String) -> Unit {

    override fun invoke(it: String) {
        error?.invoke(it)
    }
}
