/*
 * Captures filter and paging arguments for a later suspend fetch of one comment page.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiCommunity

/**
 * desc: 获取评论列表
 */
class CommentListCoroutine(private val repository: MainRepository,private val commentId:Long?,private val repliedId:Long?,private val type: String?,private val page:Int,private val pageSize:Int) {
    /**
     * The nullable ids and type go to the API untouched, and nothing is defaulted here.
     */
    suspend fun execute() = repository.getApi<ApiCommunity>().getCommentList(commentId,repliedId,type,page,pageSize)
}
