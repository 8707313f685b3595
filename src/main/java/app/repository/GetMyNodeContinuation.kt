package app.repository

internal class GetMyNodeContinuation(
    private val repository: MainRepository,
    private val userId: Long,
    private val page: Int,
    private val pageSize: Int
){
    /**
     * Paging values come from the caller and are forwarded unchanged.
     */
    suspend fun invokeSuspend(): Any = repository.getApiMine().getMyNode(userId, page, pageSize)
}
