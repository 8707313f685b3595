/*
 * Posts a new name for the given team through the MainViewModel's repository and returns the
 * repository's ApiResult unchanged.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

suspend fun EditTeamCoroutine(viewModel: MainViewModel, teamId: Long, teamName: String): ApiResult<BizResult<Int>> {
    val repository = viewModel.repo
    return repository.postEditTeam(teamId, teamName)
}
