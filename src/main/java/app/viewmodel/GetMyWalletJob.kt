package app.viewmodel

import app.repository.MyWalletCall
import app.user.UserSession
import kotlinx.coroutines.CoroutineScope

class GetMyWalletJob constructor(
  private val viewModel: MainViewModel
) {
  suspend operator fun invoke(scope: CoroutineScope, value: String) =
    viewModel.repo.request(block = MyWalletCall(viewModel.repo, UserSession.getInstance().getUserId()))
}
