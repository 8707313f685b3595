package app.viewmodel

import app.repository.PostAddPicketContinuation
import app.user.UserSession
import app.util2.toJsonRequestBody
import kotlinx.coroutines.CoroutineScope

class AddPicketJob constructor(
  private val viewModel: MainViewModel
) {
  suspend operator fun invoke(scope: CoroutineScope, value: String) = viewModel.repo.request(
    block = PostAddPicketContinuation(viewModel.repo, mapOf("userId" to UserSession.getInstance().getUserId()).toJsonRequestBody())
  )
}
