/*
 * Reports that more pages may follow when a result fills a page.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeRank
import app.viewmodel.state.UiState

class NodeRankListHasMore(private val state: UiState<BizResult<NodeRank>>) : (BizResult<NodeRank>) -> Boolean {
	override fun invoke(result: BizResult<NodeRank>): Boolean {
		// A missing body, list or rows counts as zero rows.
		val dataCount = result.busData?.list?.rows?.size ?: 0
		// With page size 10, 10 rows give true and 9 give false.
		return dataCount >= state.pageSize
	}
}
