package app.points.store

import app.base.BaseApplication
import app.dialog.PasswordDialog
import com.cyverio.dfen.databinding.ItemDiamondStoreItemBinding
import app.util2.showToast
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.StoredValueItem

/**
 * 用于处理兑换响应并更新 UI 的回调。
 * @param item 更新其状态的存储项
 * @param adapter 更新相关项目的适配器
 * @param itemBinding 绑定到当前项目的视图绑定
 * @param refresher 刷新状态的对话框
 * 成功兑换后。
 */
internal class ExchangeResultCallback(
    private val item: StoredValueItem,
    private val adapter: DiamondStoreItem,
    private val itemBinding: ItemDiamondStoreItemBinding,
    private val refresher: PasswordDialog
) : (BizResult<*>) -> Unit {

    // 处理操作结果。成功时，更新存储项的状态、
    // 更新adapter视图，并刷新密码对话框。

    override fun invoke(result: BizResult<*>) {
        // 显示操作结果
        showToast(BaseApplication.context, result.bizMsg, 0)
        // The toast shows bizMsg on both outcomes. Only success changes the item and the dialog.
        if (result.isSuccessful) {
            // Status "3" maps to display state 4, which hides actionView in updateStatusViews, so
            // the row cannot be cancelled again.
            item.status = "3"
            // 更新适配器
            adapter.updateStatusViews(itemBinding)
            // 刷新对话框
            refresher.dismiss()
        }
    }
}
