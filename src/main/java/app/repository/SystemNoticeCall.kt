/*
 * Takes only the repository; each invoke makes a parameterless system notice request through Api.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.Api

/** 查询系统公告 */
internal class SystemNoticeCall(private val repository: MainRepository) {
    suspend operator fun invoke() = repository.getApi<Api>().getSystemNotice()
}
