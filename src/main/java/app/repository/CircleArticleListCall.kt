/*
 * Packages a paged circle article-list request, fixed at construction, as a suspending function
 * that returns the raw API result.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiCircle

class CircleArticleListCall(val repository: MainRepository, val circleId: Long, val userId: Long, val pageNo: Int, val pageSize: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getApi<ApiCircle>().getCircleArticleList(circleId, userId, pageNo, pageSize)
    }
}
