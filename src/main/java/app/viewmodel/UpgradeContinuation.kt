/*
 * Requests upgrade data for a version code, passing a fixed first argument.
 */
package app.viewmodel

suspend fun upgrade(viewModel: MainViewModel, versionCode: Long) =
    viewModel.repo.getUpgrade("1", versionCode)
