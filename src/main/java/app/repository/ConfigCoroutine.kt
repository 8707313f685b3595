/*
 * Wraps the argument-free configuration fetch as a suspend call.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.Api

/**
 * desc: 获取配置
 */
class ConfigCoroutine(private val repository: MainRepository) {
    suspend fun execute() = repository.getApi<Api>().getConfig()
}
