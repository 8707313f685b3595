package app.repository

import com.kotlin.android.api.api.ApiMine

/**
 * All four arguments pass straight through to ApiMine in this order.
 */
suspend fun MainRepository.getPledgeList(
    userId: Long,
    page: Int,
    pageSize: Int,
    status: Int
) = safeApiCall { getApi<ApiMine>().getPledgeList(userId, page, pageSize, status) }
