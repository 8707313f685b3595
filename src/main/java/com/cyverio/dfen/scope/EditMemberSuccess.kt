/*
 * Forwards a BizResult<Int> to an optional success callback; a null callback makes the call do
 * nothing, so callers need no check.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

/**
 * 转发成功结果
 */
class EditMemberSuccess(
    private val success: ((BizResult<Int>) -> Unit)?
) : (BizResult<Int>) -> Unit {
    override fun invoke(result: BizResult<Int>) {
        success?.invoke(result)
    }
}
