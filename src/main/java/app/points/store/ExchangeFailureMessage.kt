package app.points.store

import app.base.BaseApplication
import app.util2.showToast
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.CancelFront

// 用于显示错误消息的回调。
internal class ExchangeFailureMessage(
    /**结果包含 CancelFront 数据或错误消息的 BizResult 包装器。*/
    private val result: BizResult<CancelFront>
) : () -> Unit {
    /**
     * 根据 BizResult 显示错误 toast。
     */
    override fun invoke() {
        // 显示包含错误消息的 toast。
        showToast(BaseApplication.context, result.bizMsg, 0)
    }
}
