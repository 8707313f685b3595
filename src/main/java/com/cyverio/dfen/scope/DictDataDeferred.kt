/*
 * Suspending scope extension that loads dictionary entries of the given type through the
 * repository and returns the repository's API result as is.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.api.DictType
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.retrofit.api.ApiResult

internal suspend fun AppScope.dictDataDeferred(type: DictType): ApiResult<BizResult<List<DictData>>> {
    return this.repo.getDictData(type)
}
