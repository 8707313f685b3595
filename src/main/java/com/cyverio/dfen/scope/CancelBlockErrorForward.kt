/*
 * Takes non-null messages only and relays each to an optional error callback.
 */
package com.cyverio.dfen.scope

class CancelBlockErrorForward(private val error: ((String?) -> Unit)?) : (String) -> Unit {
    override fun invoke(it: String) {
        error?.invoke(it)
    }
}
