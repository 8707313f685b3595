package app.points.store

import app.dialog.PasswordDialog
import app.base.BaseApplication
import com.cyverio.dfen.databinding.ItemPointsStoreItemBinding
import app.util2.showToast
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.StoredValueItem

/**
 * PointsStoreItem 适配器的回调，当提供安全代码并处理兑换结果时调用。
 * @param item 兑换完成后需要更新状态的存储项目。
 * @param presenter 用于更新项目 UI 的适配器。
 * @param binding 当前项目的绑定，用于更新视图。
 * @param refresher 兑换完成后刷新对话框的。
 */
internal class ExchangeSuccessHandler(
    private val item: StoredValueItem,
    private val presenter: PointsStoreItem,
    private val binding: ItemPointsStoreItemBinding,
    private val refresher: PasswordDialog
) : (BizResult<*>) -> Unit {

    // 当兑换成功或失败时，invoke 被调用。
    // 在成功时，它更新项目的状态并刷新对话框。
    // 它还会显示结果消息。
    override fun invoke(result: BizResult<*>) {
        // 显示基于兑换结果的消息。
        showToast(BaseApplication.context, result.bizMsg, 0)

        // 检查兑换是否成功。
        if (result.isSuccessful) {
            // 更新兑换操作的状态。
            item.status = "3"
            // 更新 PointsStoreItem 的视图。
            presenter.updateStatusViews(binding)
            // 刷新对话框。
            refresher.dismiss()
        }
    }
}
