/*
 * Loads the user record for a circle-related business id through the view model's repository.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User
import com.kotlin.android.retrofit.api.ApiResult


suspend fun MainViewModel.circleUserSuspend(bizId: Long): ApiResult<BizResult<User>> {
    val repo = getRepository()
    return repo.getCircleUser(bizId)
}
