package app.feed

import app.base.BaseApplication
import app.util2.showToast
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.DictData

internal class ReportResultToast(private val result: BizResult<List<DictData>>) : (BizResult<*>) -> Unit {
    /**
     * Ignores its argument and toasts bizMsg of the captured option-list result.
     */
    override fun invoke(p1: BizResult<*>) {
        showToast(BaseApplication.instance, result.bizMsg, 0)
    }
}
