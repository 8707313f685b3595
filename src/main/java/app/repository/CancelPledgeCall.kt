/*
 * Holds a pledge id and a remark, then on invoke forwards both to ApiMine's cancel-pledge request.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

/** 取消质押申请 */
internal class CancelPledgeCall(private val repository: MainRepository, private val pledgeId: Long, private val remark: String) {
    suspend operator fun invoke() = repository.getApi<ApiMine>().getCancelPledge(pledgeId, remark)
}
