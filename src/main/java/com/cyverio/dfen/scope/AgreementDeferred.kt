/*
 * Suspending scope extension that fetches one agreement by id through the repository and returns
 * its API result unchanged.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Agreement
import com.kotlin.android.retrofit.api.ApiResult

internal suspend fun AppScope.agreementDeferred(id: Int): ApiResult<BizResult<Agreement>> {
    return this.repo.getAgreement(id)
}
