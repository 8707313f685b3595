package app.viewmodel

import app.repository.NodeListCall
import app.repository.NodeListTypeSetter
import app.user.UserSession
import kotlinx.coroutines.CoroutineScope

class GetNodeListJob constructor(
  private val viewModel: MainViewModel, private val nodeId: Int
) {
  suspend operator fun invoke(scope: CoroutineScope, value: String) = viewModel.repo.request(
    NodeListTypeSetter(nodeId), block = NodeListCall(viewModel.repo, UserSession.getInstance().getUserId(), nodeId)
  )
}
