/*
 * Fetches the user info for a given user id from the repository.
 */
package app.viewmodel

suspend fun userInfo(viewModel: MainViewModel, userId: Long) =
    viewModel.repo.getUserInfo(userId)
