package app.points.store

import com.cyverio.dfen.databinding.ItemPointsStoreItemBinding
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.CancelFront
import com.kotlin.android.app.data.mine.StoredValueItem

/*
@param binding 列表项的视图绑定。
@param presenter 用于处理状态行为的列表项。
@param item 当前的存储值项目。
@param rowBinding 列表项的视图绑定。
 */
internal class CancelResultHandler(
    private val binding: ItemPointsStoreItemBinding, // 列表项的视图绑定。
    private val presenter: PointsStoreItem, // 用于处理状态行为的呈现器。
    private val item: StoredValueItem, // 当前的存储值项目。
    private val rowBinding: ItemPointsStoreItemBinding // 列表项的视图绑定。
) : (BizResult<CancelFront>) -> Unit {

    /**
     * 调用结果的分支以处理失败或数据获取。
     *@param result 返回的取消前置信息结果。
     */
    override fun invoke(result: BizResult<CancelFront>) {
        // fail gets the whole result so its bizMsg can be toasted. action gets the CancelFront
        // whose amount appears in the confirmation text.
        result.fetchData(
            onFailure = ExchangeFailureMessage(result),
            success = ConfirmCancelAction(binding, presenter, item, rowBinding)
        )
    }
}
