/*
 * Takes nothing beyond the repository; invoke() simply awaits apiMine.getUserLevel() with no
 * arguments.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
class MainGetUserLevelContinuation(
    private val repository: MainRepository,
) {
    suspend operator fun invoke() = repository.apiMine.getUserLevel()
}
