package app.repository

internal class GetStrengthListContinuation(
    private val repository: MainRepository,
    private val userId: Long,
    private val page: Int,
    private val pageSize: Int
){
    /**
     * page and pageSize are both Int, so swapping them would still compile.
     */
    suspend fun invokeSuspend(): Any = repository.getApi().getStrengthList(userId, page, pageSize)
}
