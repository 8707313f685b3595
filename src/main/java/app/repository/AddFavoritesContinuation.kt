package app.repository

import okhttp3.RequestBody

internal class AddFavoritesContinuation(
    private val repository: MainRepository,
    private val body: RequestBody
){
    /**
     * The caller builds the full favorites body; it is forwarded unchanged.
     */
    suspend fun invokeSuspend(): Any = repository.getApiCommunity().postAddFavorites(body)
}
