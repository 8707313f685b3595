/*
 * Reports that more rank pages may follow when the nested rows fill a page.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamRank
import app.viewmodel.state.UiState

class TeamRankListHasMore(private val state: UiState<BizResult<TeamRank>>) : (BizResult<TeamRank>) -> Boolean {
	override fun invoke(result: BizResult<TeamRank>): Boolean {
		// Rows sit under list; a missing body, list or rows counts as zero.
		val dataCount = result.busData?.list?.rows?.size ?: 0
		return dataCount >= state.pageSize
	}
}
