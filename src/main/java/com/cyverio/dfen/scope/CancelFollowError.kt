/*
 * Forwards a nullable error message to the optional callback, if one exists.
 */
package com.cyverio.dfen.scope

class CancelFollowError(private val error: ((String?) -> Unit)?) : (String?) -> Unit {
    override fun invoke(it: String?) {
        error?.invoke(it)
    }
}
