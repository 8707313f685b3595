/*
 * Packages a top-posting request with a prebuilt OkHttp body as a suspending, untyped function
 * object.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiCommunity
import okhttp3.RequestBody

class PostTopCall(val repository: MainRepository, val body: RequestBody) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getApi<ApiCommunity>().postTop(body)
    }
}
