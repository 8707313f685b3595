/*
 * Sends the add-picket request through the view model's repository, reading the user id from
 * UserSession on each call.
 */
package app.viewmodel

import app.user.UserSession
import kotlinx.coroutines.CoroutineScope

class AddPicketJob constructor(
  private val viewModel: MainViewModel
) {
  suspend operator fun invoke(scope: CoroutineScope, value: String) = viewModel.repo.postAddPicket(UserSession.getInstance().getUserId())
}
