/*
 * Forwards a BizResult<String> to an optional success callback; a null callback makes the call do
 * nothing, so callers need no null check.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult

/**
 * 转发成功结果
 */
class DeleteVoteSuccess(
    private val success: ((BizResult<String>) -> Unit)?
) : (BizResult<String>) -> Unit {
    override fun invoke(result: BizResult<String>) {
        success?.invoke(result)
    }
}
