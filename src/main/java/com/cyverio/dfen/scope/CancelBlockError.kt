/*
 * Hands a nullable message to the optional error callback when it is present.
 */
package com.cyverio.dfen.scope

class CancelBlockError(private val error: ((String?) -> Unit)?) : (String?) -> Unit {
    override fun invoke(it: String?) {
        error?.invoke(it)
    }
}
