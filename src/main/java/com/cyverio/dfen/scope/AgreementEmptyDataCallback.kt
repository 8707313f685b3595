/*
 * Sends a fixed empty-data message to the error handler, if set.
 */
package com.cyverio.dfen.scope

internal class AgreementEmptyDataCallback(
    private val error: ((String?) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        error?.invoke(
            "数据为空"
        )
    }
}
