/*
 * Passes a non-null error message on to the optional error handler, if one is set.
 */
package com.cyverio.dfen.scope

internal class DictDataErrorCallback(
    private val error: ((String?) -> Unit)?
): (String) -> Unit {

    override fun invoke(it: String) {
        error?.invoke(it)
    }
}
