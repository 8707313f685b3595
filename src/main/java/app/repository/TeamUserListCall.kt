/*
 * Packages a paged team-user request as a suspending function, and a null status is forwarded to
 * getTeamUserList as is.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

class TeamUserListCall(val repository: MainRepository, val teamId: Long, val type: Int, val status: Int?, val pageNo: Int, val pageSize: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getApi<ApiMine>().getTeamUserList(teamId, type, status, pageNo, pageSize)
    }
}
