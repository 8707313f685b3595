/*
 * Forwards a non-null item-level message to the same optional error callback.
 */
package com.cyverio.dfen.scope

class TopItemErrorCallback(private val error: ((String?) -> Unit)?) :
    (String) -> Unit {
    override fun invoke(it: String) {
        error?.invoke(it)
    }
}
