/*
 * Fetches the banner list for a bannerType and position through the MainViewModel's repository,
 * returning its ApiResult as received.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Banner
import com.kotlin.android.retrofit.api.ApiResult

suspend fun BannerCoroutine(viewModel: MainViewModel, bannerType: Int, position: Int): ApiResult<BizResult<List<Banner>>> {
    val repository = viewModel.repo
    return repository.getBanner(bannerType, position)
}
