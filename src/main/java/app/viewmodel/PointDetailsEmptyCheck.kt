package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PointDetails

/**
 * 无数据或列表为空
 *
 * @return Boolean
 */
val PointDetailsEmptyCheck = { result: BizResult<PointDetails> ->
	(result.busData?.rows?.isEmpty()) ?: true
}
