package app.feed

import app.base.BaseApplication
import app.util2.showToast
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.DictData

internal class ReportResultToast(private val result: BizResult<List<DictData>>) : (BizResult<*>) -> Unit {
    /**
     * Toasts bizMsg of the report result passed as its argument.
     */
    override fun invoke(p1: BizResult<*>) {
        showToast(BaseApplication.instance, p1.bizMsg, 0)
    }
}
