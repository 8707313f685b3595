package app.repository

internal class GetHasSecurityContinuation(
    private val repository: MainRepository,
    private val userId: Long
){
    /**
     * Only userId is sent; the caller has to cast the untyped result.
     */
    suspend fun invokeSuspend(): Any = repository.getApiMine().getHasSecurity(userId)
}
