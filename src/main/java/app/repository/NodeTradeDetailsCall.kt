/*
 * Packages a paged node trade-details request as a suspending function object that returns the
 * untyped API response.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

class NodeTradeDetailsCall(val repository: MainRepository, val nodeId: Long, val pageNo: Int, val pageSize: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getApi<ApiMine>().getNodeTradeDetails(nodeId, pageNo, pageSize)
    }
}
