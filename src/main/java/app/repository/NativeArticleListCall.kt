/*
 * Fetches one page of home articles for a user at a given position; invoke passes all five stored
 * values to ApiHome in constructor order.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiHome

/** 原生文章列表 */
internal class NativeArticleListCall(private val repository: MainRepository, private val userId: Long, private val pageNum: Int, private val pageSize: Int, private val latitude: Double, private val longitude: Double) {
    suspend operator fun invoke() = repository.getApi<ApiHome>().getNativeArticleList(userId, pageNum, pageSize, latitude, longitude)
}
