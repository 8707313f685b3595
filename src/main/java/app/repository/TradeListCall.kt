/*
 * Packages a paged trade-list request filtered by user, type and status as a suspending function
 * returning the raw result.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

class TradeListCall(val repository: MainRepository, val userId: Long, val type: Int, val status: Int, val pageNo: Int, val pageSize: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getApi<ApiMine>().getTradeList(userId, type, status, pageNo, pageSize)
    }
}
