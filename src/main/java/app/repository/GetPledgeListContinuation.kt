/*
 * Adds a getPledgeList call to the imported MainRepository that forwards user, page, page size and
 * status unchanged to the ApiMine service through request.
 */
package app.repository

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.StoredValue
import com.kotlin.android.retrofit.api.ApiResult
import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

/**
 * The result wraps one StoredValue, not a list, so any paging data lives inside that object.
 */
suspend fun MainRepository.getPledgeList(
    userId: Long,
    page: Int,
    pageSize: Int,
    status: Int
): ApiResult<BizResult<StoredValue>> = request { getApi<ApiMine>().getPledgeList(userId, page, pageSize, status) }
