/*
 * Requests upgrade data for a version code through the user view model's repository.
 */
package app.viewmodel

suspend fun upgradeInfo(viewModel: UserViewModel, versionCode: Long) =
    viewModel.Repository.getUpgrade(versionCode)
