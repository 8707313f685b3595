/*
 * Posts a report made of the constructor's id, type and content plus the session user's id.
 */
package app.viewmodel

import app.user.UserSession
import kotlinx.coroutines.CoroutineScope

class AddReportJob constructor(
  private val viewModel: MainViewModel,
  private val reportId: Long, private val reportType: Int, private val reportContent: String
) {
  /**
   * The user id is read when the job runs and is passed third, between type and content.
   */
  suspend operator fun invoke(scope: CoroutineScope, value: String) =
    viewModel.repo.postAddReport(reportId, reportType, UserSession.getInstance().getUserId(), reportContent)
}
