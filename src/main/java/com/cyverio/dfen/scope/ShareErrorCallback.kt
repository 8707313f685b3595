/*
 * Forwards a nullable message to the wrapped error callback, if one is set.
 */
package com.cyverio.dfen.scope

class ShareErrorCallback(private val error: ((String?) -> Unit)?) : Function1<String?, Unit> {

    override fun invoke(msg: String?) {
        error?.invoke(msg)
    }
}
