package app.viewmodel

import app.network.request
import app.repository.GetCitiesContinuation
import com.kotlin.android.app.data.BizResult

suspend fun MainViewModel.citiesSuspend(): BizResult {
    val repo = getRepository()
    // Reads no session or paging state; only the repository is passed along.
    return repo.request(block = GetCitiesContinuation(repo))
}
