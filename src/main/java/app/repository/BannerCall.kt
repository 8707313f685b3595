/*
 * Packages a banner request for a position and count as a suspending function object, returning
 * the untyped response.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiHome

class BannerCall(val repository: MainRepository, val position: Int, val count: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getApi<ApiHome>().getBanner(position, count)
    }
}
