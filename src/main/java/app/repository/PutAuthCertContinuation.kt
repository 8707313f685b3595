/*
 * Stores a repository and a request body; invokeSuspend passes the body to apiMine.putAuthCert and
 * returns the result as Any.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import okhttp3.RequestBody

internal class PutAuthCertContinuation(
    private val repository: MainRepository,
    private val body: RequestBody
){
    suspend fun invokeSuspend(): Any = repository.apiMine.putAuthCert(body)
}
