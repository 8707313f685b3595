/*
 * Wraps an optional Agreement result handler as a function object; invoking it forwards the
 * result, or does nothing when the handler is null.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Agreement

internal class AgreementSuccessCallback(
    private val success: ((BizResult<Agreement>) -> Unit)?
): (BizResult<Agreement>) -> Unit {

    override fun invoke(it: BizResult<Agreement>) {
        success?.invoke(it)
    }
}
