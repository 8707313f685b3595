/*
 * Fetches the wallet of the user currently held by UserSession through the view model's
 * repository.
 */
package app.viewmodel

import app.user.UserSession
import kotlinx.coroutines.CoroutineScope

class GetMyWalletJob constructor(
  private val viewModel: MainViewModel
) {
  suspend operator fun invoke(scope: CoroutineScope, value: String) =
    viewModel.repo.getMyWallet(UserSession.getInstance().getUserId())
}
