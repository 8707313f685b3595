/*
 * Accepts only non-null messages and hands each to the optional error callback.
 */
package com.cyverio.dfen.scope

class BlockErrorForward(private val error: ((String?) -> Unit)?) : (String) -> Unit {
    override fun invoke(it: String) {
        error?.invoke(it)
    }
}
