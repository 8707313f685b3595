package app.points.store

import com.cyverio.dfen.databinding.ItemPointsStoreItemBinding
import app.util3.showDialog
import com.kotlin.android.app.data.mine.CancelFront
import com.kotlin.android.app.data.mine.StoredValueItem

// 回调，用于在点击取消后显示确认消息。
internal class ConfirmCancelAction(
    // 列表项的视图绑定。
    private val binding: ItemPointsStoreItemBinding,
    // 项目的呈现者。
    private val presenter: PointsStoreItem,
    // 存储值项目。
    private val item: StoredValueItem,
    // 列表项的视图绑定。
    private val rowBinding: ItemPointsStoreItemBinding
) : (CancelFront) -> Unit {

    /**
     * 根据 CancelFront 显示确认对话框。
     */
    override fun invoke(cancelFront: CancelFront) {
        // 显示取消确认对话框。
        showDialog(
            context = binding.actionView.context,  // 视图的上下文。
            title = "提示", // 确认消息标题。
            content = "现在是否取消活动，如取消，将消耗${cancelFront.amount}DFen",
            yesText = "是", // 确认按钮的文本。
            noText = "否", // 不继续的按钮文本。
            cancelOutsideTouch = false, // 设置对话框是否应在外部单击时取消。
            onClickYes = AttachSecurityCallback(binding, presenter, item, rowBinding)
        )
    }
}
