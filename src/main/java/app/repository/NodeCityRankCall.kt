/*
 * Requests one page of the node city ranking for a city id; pageNum and pageSize go to ApiMine
 * without any checks here.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

/** 节点城市排行榜 */
internal class NodeCityRankCall(private val repository: MainRepository, private val cityId: Int, private val pageNum: Int, private val pageSize: Int) {
    suspend operator fun invoke() = repository.getApi<ApiMine>().getNodeCityRank(cityId, pageNum, pageSize)
}
