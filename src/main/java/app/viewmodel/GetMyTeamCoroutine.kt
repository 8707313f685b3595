package app.viewmodel

import app.repository.MyTeamCall
import app.user.UserSession

/**
 * Result comes straight from repository.request, untyped and possibly null.
 */
suspend fun MainViewModel.GetMyTeamCoroutine(): Any? {
    // Repository and user id are read before the request starts
    val repository = repo
    val userId = UserSession.getInstance().getUserId()
    return repository.request {
        MyTeamCall(
            repo = repository,
            userId = userId
        )
    }
}
