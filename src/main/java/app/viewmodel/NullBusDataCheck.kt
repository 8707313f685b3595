package app.viewmodel

import com.kotlin.android.app.data.BizResult

/**
 * 请求成功且 busData 为 null
 *
 * @return Boolean
 */
val NullBusDataCheck = { result: BizResult<*> ->
	result.isSuccessful && result.busData == null
}
