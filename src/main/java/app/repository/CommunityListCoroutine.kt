/*
 * Captures filter and paging arguments for a later suspend fetch of one community page.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiCommunity

/**
 * desc: 获取社区列表
 */
class CommunityListCoroutine(private val repository: MainRepository,private val category:Int?,private val memberId:Long,private val type: String?,private val page:Int,private val pageSize:Int) {
    /**
     * memberId is required, while category and type may be null and are forwarded unchanged.
     */
    suspend fun execute() = repository.getApi<ApiCommunity>().getCommunityList(category,memberId,type,page,pageSize)
}
