/*
 * Edits a circle from a PostCreateCircle object, which this call turns into the JSON body itself,
 * unlike the calls that take a ready body.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiCircle
import com.kotlin.android.app.data.circle.PostCreateCircle
import app.util2.toJsonRequestBody

/** 圈子编辑圈子 */
internal class PutEditCircleCall(private val repository: MainRepository, private val circle: PostCreateCircle) {
    /**
     * The body is built at each invoke, so it reflects circle's state at call time.
     */
    suspend operator fun invoke() = repository.getApi<ApiCircle>().putEditCircle(circle.toJsonRequestBody())
}
