/*
 * Calls the repository's deleteLogout and returns its result unchanged.
 */
package app.viewmodel

suspend fun logout(viewModel: UserViewModel) =
    viewModel.Repository.deleteLogout()
