package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamList

/**
 * 请求成功且列表为空
 *
 * @return Boolean
 */
val TeamListEmptyCheck = { result: BizResult<TeamList> ->
	result.isSuccessful && (result.busData?.rows == null || result.busData?.rows!!.isEmpty())
}
