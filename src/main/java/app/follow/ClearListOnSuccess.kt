/*
 * Result callback that removes the given task item from its adapter, but only when the result
 * reports success.
 */
package app.follow

import com.kotlin.android.app.data.BizResult

/**
 * @Description 删除成功后从列表中移除该条目
 */
internal class ClearListOnSuccess(private val item: TaskItem) : (BizResult<*>) -> Unit {

    override fun invoke(result: BizResult<*>) {

        if (result.isSuccessful) {
            item.removeAdapter()
        }
    }
}
