/*
 * Loads the node list for the session user and the constructor's nodeId through the repository's
 * request wrapper.
 */
package app.viewmodel

import app.network.request
import com.cyverio.dfen.repository.NodeListTypeSetter
import com.kotlin.android.api.api.ApiMine
import app.user.UserSession
import kotlinx.coroutines.CoroutineScope

class GetNodeListJob constructor(
  private val viewModel: MainViewModel, private val nodeId: Int
) {
  /**
   * The same nodeId feeds both the NodeListTypeSetter and the getNodeList call, so the two always
   * agree.
   */
  suspend operator fun invoke(scope: CoroutineScope, value: String?) = viewModel.repo.request(
    NodeListTypeSetter(nodeId), block = { viewModel.repo.getApi<ApiMine>().getNodeList(UserSession.getInstance().getUserId(), nodeId) }
  )
}
