/*
 * Adapts an optional handler for dictionary list results into a function object, which calls the
 * handler only when it is present.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.DictData

internal class DictDataSuccessCallback(
    private val success: ((BizResult<List<DictData>>) -> Unit)?
): (BizResult<List<DictData>>) -> Unit {

    override fun invoke(it: BizResult<List<DictData>>) {
        success?.invoke(it)
    }
}
