/*
 * Posts an exchange request through the shared repository with the id and security code, plus a
 * digest of the code behind a fixed prefix.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import signature.toSignature

internal class ExchangeDeferred(
    private val scope: AppScope,
    private val id: Long,
    private val securityCode: String
) {
    suspend fun invoke(): ApiResult<BizResult<Int>> = scope.repo.run {
        postExchange(
            id,
            securityCode,
            "SIGN_SALT_PLACEHOLDER$securityCode".toSignature()
        )
    }
}
