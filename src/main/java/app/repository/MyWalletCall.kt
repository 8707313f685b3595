/*
 * Captures a user id; invoking it suspends on ApiMine's getMyWallet and returns that result
 * unchanged.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

/** 我的钱包 */
internal class MyWalletCall(private val repository: MainRepository, private val userId: Long) {
    suspend operator fun invoke() = repository.getApi<ApiMine>().getMyWallet(userId)
}
