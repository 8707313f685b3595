/*
 * Suspending scope extension that fetches the community list as Dict entries through the
 * repository, without further processing.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Dict
import com.kotlin.android.retrofit.api.ApiResult

internal suspend fun AppScope.myCommunityListDeferred(): ApiResult<BizResult<List<Dict>?>> {
    return this.repo.getMyCommunityList()
}
