package app.viewmodel

import app.repository.BannerCall

suspend fun BannerCoroutine(viewModel: MainViewModel, bannerType: Int, position: Int): Any? {
    val repository = viewModel.repo
    // Both ints go to the call as given, and the raw result is returned.
    return repository.request(block = BannerCall(repository, bannerType, position, null))
}
