/*
 * Sends a caller-built request body to the community API's delete-favorites request; this class
 * neither builds nor checks it.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiCommunity
import okhttp3.RequestBody

/** 删除收藏 */
internal class DeleteFavoritesCall(private val repository: MainRepository, private val body: RequestBody) {
    suspend operator fun invoke() = repository.getApi<ApiCommunity>().deleteFavorites(body)
}
