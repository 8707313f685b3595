package app.repository

import okhttp3.RequestBody

internal class PostPledgeContinuation(
    private val repository: MainRepository,
    private val body: RequestBody
){
    /**
     * The body is sent as given; nothing is added or checked here.
     */
    suspend fun invokeSuspend(): Any = repository.getApiMine().postPledge(body)
}
