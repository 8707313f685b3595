package app.repository

/**
 * Passes the paging arguments straight to getApiHome() without adjustment.
 */
suspend fun MainRepository.followArticleList(userId: Long, pageIndex: Int, pageSize: Int) =
    getApiHome().getFollowArticleList(userId, pageIndex, pageSize)
