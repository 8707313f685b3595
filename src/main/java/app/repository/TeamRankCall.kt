/*
 * Requests one page of a team's ranking; rankType and the paging values go to ApiMine's
 * getTeamRank unchanged, in constructor order.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

/** 团队排行榜 */
internal class TeamRankCall(private val repository: MainRepository, private val teamId: Long, private val pageNum: Int, private val pageSize: Int, private val rankType: Int) {
    suspend operator fun invoke() = repository.getApi<ApiMine>().getTeamRank(teamId, pageNum, pageSize, rankType)
}
