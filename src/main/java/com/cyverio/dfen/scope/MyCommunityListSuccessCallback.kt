/*
 * Adapts an optional handler for community list results, which arrive as Dict entries, into a
 * function object that calls it only when present.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Dict

internal class MyCommunityListSuccessCallback(
    private val success: ((BizResult<List<Dict>>) -> Unit)?
): (BizResult<List<Dict>>) -> Unit {

    override fun invoke(it: BizResult<List<Dict>>) {
        success?.invoke(it)
    }
}
