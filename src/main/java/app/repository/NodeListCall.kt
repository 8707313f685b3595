/*
 * Packages a node-list request for one node and page as a suspending function returning the raw
 * result.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

class NodeListCall(val repository: MainRepository, val nodeId: Long, val pageNo: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getApi<ApiMine>().getNodeList(nodeId, pageNo)
    }
}
