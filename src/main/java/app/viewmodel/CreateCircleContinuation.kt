/*
 * Forwards a PostCreateCircle straight to repo.postAddCircle, with no extra fields or wrapping.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.PostCreateCircle
import com.kotlin.android.retrofit.api.ApiResult

suspend fun MainViewModel.createCircle(circle: PostCreateCircle): ApiResult<BizResult<Int>> = repo.postAddCircle(circle)
