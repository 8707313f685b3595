/*
 * Wraps one suspend request that fetches agreement information by type through the repository's
 * Api.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.Api

/** 查询协议信息 */
internal class AgreementCall(private val repository: MainRepository, private val agreementType: Int) {
    suspend operator fun invoke() = repository.getApi<Api>().getAgreement(agreementType)
}
