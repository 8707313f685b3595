/*
 * Reports that more task pages may follow when a result fills a page.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TaskList
import app.viewmodel.state.UiState

class TaskListHasMore(private val state: UiState<BizResult<TaskList>>) : (BizResult<TaskList>) -> Boolean {
	override fun invoke(result: BizResult<TaskList>): Boolean {
		// A null body or null rows counts as zero rows, so false.
		val dataCount = result.busData?.rows?.size ?: 0
		return dataCount >= state.pageSize
	}
}
