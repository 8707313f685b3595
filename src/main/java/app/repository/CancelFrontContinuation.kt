package app.repository

internal class CancelFrontContinuation(
    private val repository: MainRepository,
    private val userId: Long
){
    /**
     * Sent through the mine API's getCancelFront call, with userId as its only argument.
     */
    suspend fun invokeSuspend(): Any = repository.getApiMine().getCancelFront(userId)
}
