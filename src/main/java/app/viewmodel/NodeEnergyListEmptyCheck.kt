package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeEnergyList

/**
 * 请求成功且列表为空
 */
val NodeEnergyListEmptyCheck = { result: BizResult<NodeEnergyList> ->
	result.isSuccessful && (result.busData?.rows == null || result.busData?.rows!!.isEmpty())
}
