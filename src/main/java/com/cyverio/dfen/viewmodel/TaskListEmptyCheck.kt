/*
 * True only for a successful task result whose rows are null or empty, including when busData
 * itself is null.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TaskList

internal object TaskListEmptyCheck : (BizResult<TaskList>) -> Boolean {
    override fun invoke(it: BizResult<TaskList>): Boolean =
        it.isSuccessful && (it.busData?.rows.isNullOrEmpty())
}
