/*
 * Wraps an optional user result handler as a function object; a null handler turns invocation into
 * a no-op.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

internal class UserInfoSuccessCallback(
    private val success: ((BizResult<User>) -> Unit)?
): (BizResult<User>) -> Unit {

    override fun invoke(it: BizResult<User>) {
        success?.invoke(it)
    }
}
