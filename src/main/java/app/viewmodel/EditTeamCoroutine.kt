package app.viewmodel

import app.repository.EditTeamContinuation
import app.util2.toJsonRequestBody

suspend fun EditTeamCoroutine(viewModel: MainViewModel, teamId: Long, teamName: String): Any? {
    val repository = viewModel.repo
    // The JSON body uses the keys "id" and "name".
    val body = mapOf("id" to teamId, "name" to teamName).toJsonRequestBody()
    return repository.request(block = EditTeamContinuation(repository, body, null))
}
