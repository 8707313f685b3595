/*
 * Passes a nullable message to an optional error callback, if one is set.
 */
package com.cyverio.dfen.scope

class BlockError(private val error: ((String?) -> Unit)?) : (String?) -> Unit {
    override fun invoke(it: String?) {
        error?.invoke(it)
    }
}
