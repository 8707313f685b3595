/*
 * Requests the add-my-community list from the shared repository, passing the ids string through
 * unchanged.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

internal class AddMyCommunityListDeferred(
    private val scope: AppScope,
    private val ids: String
) {
    suspend fun invoke(): ApiResult<BizResult<String>> = scope.repo.run {
        getAddMyCommunityList(ids)
    }
}
