/*
 * Fetches the city list through the view model's repository.
 */
package app.viewmodel

suspend fun MainViewModel.citiesSuspend() = getRepository().getCities()
