package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamList
import app.viewmodel.state.UiState

/**
 * Reports that more team pages may follow when a result fills a page.
 */
class TeamListHasMore(private val state: UiState<BizResult<TeamList>>) : (BizResult<TeamList>) -> Boolean {
	override fun invoke(result: BizResult<TeamList>): Boolean {
		// A null body or null rows counts as zero, giving false.
		val dataCount = result.busData?.rows?.size ?: 0
		return dataCount >= state.pageSize
	}
}
