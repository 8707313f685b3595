/*
 * Is true for successful results whose TaskList busData is null or has null or empty rows.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TaskList

object EmptyTaskRowsPredicate : Function1<BizResult<*>, Boolean> {
    override fun invoke(result: BizResult<*>): Boolean {
        return result.isSuccessful && (result.busData as TaskList?)?.rows.isNullOrEmpty()
    }
}
