/*
 * Fetches the system notice from the repository without any parameters.
 */
package app.viewmodel

suspend fun systemNotice(viewModel: MainViewModel) =
    viewModel.repo.getSystemNotice()
