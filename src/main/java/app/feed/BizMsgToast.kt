/*
 * A deferred toast of the stored result's bizMsg, shown with the application context when invoked.
 */
package app.feed

import app.base.BaseApplication
import app.util2.showToast
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.DictData

internal class BizMsgToast(private val result: BizResult<List<DictData>>) : () -> Unit {
    override fun invoke() {
        showToast(BaseApplication.instance, result.bizMsg, 0)
    }
}
