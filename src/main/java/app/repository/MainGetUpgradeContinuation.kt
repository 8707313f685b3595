/*
 * Stores a platform string and a version code; invoke() passes both to api.getUpgrade, in that
 * order.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
class MainGetUpgradeContinuation(
    private val repository: MainRepository,
    private val platform: String,
    private val versionCode: Long,
) {
    suspend operator fun invoke() = repository.api.getUpgrade(platform, versionCode)
}
