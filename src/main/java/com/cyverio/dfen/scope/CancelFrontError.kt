/*
 * Hands a nullable message on to the optional error callback when set.
 */
package com.cyverio.dfen.scope

class CancelFrontError(private val error: ((String?) -> Unit)?) : (String?) -> Unit {
    override fun invoke(it: String?) {
        error?.invoke(it)
    }
}
