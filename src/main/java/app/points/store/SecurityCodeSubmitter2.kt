/*
 * Takes the password typed into a PasswordDialog and sends a cancelPledge request for the row's
 * item id. ShowErrorToast is passed for errors and an ExchangeSuccessHandler for results. That
 * handler toasts the message; on success, it marks the item status "3", repaints the row and
 * dismisses the dialog.
 */
package app.points.store

import app.dialog.PasswordDialog
import app.feed.ShowErrorToast
import app.scope.AppScope
import com.cyverio.dfen.databinding.ItemPointsStoreItemBinding
import com.kotlin.android.app.data.mine.StoredValueItem

/**
 * 使用 pwd 提交兑换。
 * @param presenter 当前的积分商店列表项。
 * @param item 当前的存储值项目。
 * @param binding 项目的视图绑定。
 * @param refresher 用于刷新对话框状态的对象。
 *
 * 此类在对话框中提交安全代码，处理兑换行为。
 */
internal class SecurityCodeSubmitter2(
    private val presenter: PointsStoreItem,
    private val item: StoredValueItem,
    private val binding: ItemPointsStoreItemBinding,
    private val refresher: PasswordDialog
) : (String) -> Unit {

    /**
     * 提交用户输入的密码代码并启动取消兑换过程。
     *@param securityCode 用户的密码确认代码。
     */
    override fun invoke(securityCode: String) {
        // The id is read from presenter.item while the handler updates item; when built through
        // StoreItemClickListener from PointsStoreItem, both refer to the same object.
        AppScope.instance.cancelPledge(
            pledgeId = presenter.item.id,
            securityPwd = securityCode,
            onError = ShowErrorToast,
            onResult = ExchangeSuccessHandler(
                item = item,
                presenter = presenter,
                binding = binding,
                refresher = refresher
            )
        )
    }
}
