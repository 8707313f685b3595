/*
 * Restricts input to non-null messages, passing each to the optional error callback.
 */
package com.cyverio.dfen.scope

class CancelFollowErrorForward(private val error: ((String?) -> Unit)?) : (String) -> Unit {
    override fun invoke(it: String) {
        error?.invoke(it)
    }
}
