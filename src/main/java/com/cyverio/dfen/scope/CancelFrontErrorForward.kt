/*
 * Receives non-null messages only and relays each to the optional error callback.
 */
package com.cyverio.dfen.scope

class CancelFrontErrorForward(private val error: ((String?) -> Unit)?) : (String) -> Unit {
    override fun invoke(it: String) {
        error?.invoke(it)
    }
}
