package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.PostCreateCircle
import network.request

/**
 * The circle object goes to the repository unchanged, without a user id.
 */
suspend fun MainViewModel.createCircle(circle: PostCreateCircle): BizResult<*> = repo.request {
    repo.addCircle(circle)
}
