package app.viewmodel

import com.kotlin.android.app.data.BizResult

/**
 * 请求成功且列表为空
 *
 * @return Boolean
 */
val CollectionEmptyCheck = { result: BizResult<Collection<*>> ->
	result.isSuccessful && (result.busData == null || result.busData!!.isEmpty())
}
