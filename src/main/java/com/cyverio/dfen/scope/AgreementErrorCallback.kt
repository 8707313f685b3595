/*
 * Passes a possibly null error message unchanged to the optional handler.
 */
package com.cyverio.dfen.scope

internal class AgreementErrorCallback(
    private val error: ((String?) -> Unit)?
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        error?.invoke(p1)
    }
}
