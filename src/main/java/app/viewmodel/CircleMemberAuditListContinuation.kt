/*
 * Fetches one keyword-filtered page of a circle's member audit list at the current paging
 * position.
 */
package app.viewmodel

suspend fun circleMemberAuditList(viewModel: MainViewModel, circleId: Long, keyword: String) =
    viewModel.repo.getCircleMemberAuditList(circleId, keyword, viewModel.paging.pageIndex, viewModel.paging.pageSize)
