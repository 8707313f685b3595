/*
 * Runs as the "yes" action of the cancel confirmation: it opens a PasswordDialog anchored on the
 * row's action button and gives it a SecurityCodeSubmitter2 for the entered password. The dialog
 * is also passed as refresher, so the result handler can dismiss it after a successful cancel.
 */
package app.points.store

import com.kotlin.android.core.ext.showDialogFragment
import app.dialog.PasswordDialog
import com.cyverio.dfen.databinding.ItemPointsStoreItemBinding
import com.kotlin.android.app.data.mine.StoredValueItem

/** 初始化并显示 PasswordDialog。 */
internal class AttachSecurityCallback(
    private val binding: ItemPointsStoreItemBinding, // 列表项的视图绑定，用于获取操作按钮
    private val presenter: PointsStoreItem,    // 管理项目状态的演示者
    private val item: StoredValueItem,          // 要处理的存储值项目
    private val rowBinding: ItemPointsStoreItemBinding // 列表项的视图绑定
) : () -> Unit {
    override fun invoke() {
        // 通过操作按钮查找或创建 PasswordDialog
        val dialog = binding.actionView.showDialogFragment(PasswordDialog::class.java)
        // 如果创建或检索了对话框，则设置完成监听器
        if (dialog != null) {
            // When showDialogFragment returns null, nothing is wired and the password step
            // silently ends.
            dialog.onPasswordComplete = SecurityCodeSubmitter2(
                presenter = presenter,
                item = item,
                binding = rowBinding,
                refresher = dialog // 对话框用于刷新
            )
        }
    }
}
