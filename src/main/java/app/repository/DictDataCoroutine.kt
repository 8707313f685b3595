/*
 * Defers a dictionary-data fetch for one DictType until a coroutine calls execute.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.Api
import com.kotlin.android.api.api.DictType

/**
 * desc: 获取数据字典数据
 */
class DictDataCoroutine(private val repository: MainRepository,private val dictType:DictType) {
    /**
     * Sends dictType.type, not the DictType object itself, to the API.
     */
    suspend fun execute() = repository.getApi<Api>().getDictData(dictType.type)
}
