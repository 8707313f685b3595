package app.repository

import com.cyverio.dfen.repository.MainRepository
/**
 * Passes the paging arguments straight to apiHome without adjustment.
 */
suspend fun MainRepository.followArticleList(userId: Long, pageIndex: Int, pageSize: Int) =
    apiHome.getFollowArticleList(userId, pageIndex, pageSize)
