/*
 * Fetches the user level from the repository. No user id is passed.
 */
package app.viewmodel

suspend fun userLevel(viewModel: MainViewModel) =
    viewModel.repo.getUserLevel()
