/*
 * Posts the held request body to postEditTeam on ApiMine; unlike sibling wrappers, body is
 * publicly readable.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

import okhttp3.RequestBody

class EditTeamContinuation(private val repository: MainRepository, val body: RequestBody) {
    suspend fun execute() = repository.getApi<ApiMine>().postEditTeam(body)
}
