/*
 * Captures a user id; invoking it suspends on ApiMine's getMyTeam and returns that result
 * unchanged.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

/** 我的团队 */
internal class MyTeamCall(private val repository: MainRepository, private val userId: Long) {
    suspend operator fun invoke() = repository.getApi<ApiMine>().getMyTeam(userId)
}
