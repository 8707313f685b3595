/*
 * Wraps an optional IM token result handler as a function object; a null handler turns invocation
 * into a no-op.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.IMToken

internal class IMTokenSuccessCallback(
    private val success: ((BizResult<IMToken>) -> Unit)?
): (BizResult<IMToken>) -> Unit {

    override fun invoke(it: BizResult<IMToken>) {
        success?.invoke(it)
    }
}
