/*
 * Sends a caller-built request body to ApiCircle's member-audit request; this class neither builds
 * nor checks that body.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiCircle
import okhttp3.RequestBody

/** 圈子审核成员申请 */
internal class PutCircleMemberAuditCall(private val repository: MainRepository, private val body: RequestBody) {
    suspend operator fun invoke() = repository.getApi<ApiCircle>().putCircleMemberAudit(body)
}
