/*
 * Passes a non-null message to the optional error callback, or does nothing.
 */
package com.cyverio.dfen.scope

class ShareErrorCallbackIt(private val error: ((String?) -> Unit)?) : Function1<String, Unit> {

    override fun invoke(it: String) {
        error?.invoke(it)
    }
}
