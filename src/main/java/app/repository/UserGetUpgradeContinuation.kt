package app.repository

import com.cyverio.dfen.repository.UserRepository
/**
 * Unlike MainGetUpgradeContinuation, this passes no platform, only the version code.
 */
class UserGetUpgradeContinuation(
    private val repository: UserRepository,
    private val versionCode: Long,
) {
    // The first parameter of getUpgrade keeps its default value.
    suspend operator fun invoke() = repository.api.getUpgrade(number = versionCode)
}
