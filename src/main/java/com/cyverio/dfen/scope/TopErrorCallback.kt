/*
 * Forwards a nullable message unchanged to the optional error callback; a null callback makes this
 * a no-op.
 */
package com.cyverio.dfen.scope

class TopErrorCallback(private val error: ((String?) -> Unit)?) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        error?.invoke(it)
    }
}
