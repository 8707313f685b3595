package app.points.store

import app.dialog.PasswordDialog
import app.feed.ShowErrorToast
import app.scope.AppScope
import com.cyverio.dfen.databinding.ItemDiamondStoreItemBinding
import com.kotlin.android.app.data.mine.StoredValueItem

/**
 * 用于处理安全代码提交和取消兑换请求的类。
 * @param adapter 用于更新视图的适配器项目。
 * @param item 正在兑换的商店项目。
 * @param itemBinding 项目视图的绑定。
 * @param refresher 用于刷新密码的对话框。
 */
internal class SecurityCodeSubmitter(
    private val adapter: DiamondStoreItem,
    private val item: StoredValueItem,
    private val itemBinding: ItemDiamondStoreItemBinding,
    private val refresher: PasswordDialog
) : (String) -> Unit {

    /**
     * 使用提供的安全代码启动取消兑换过程。
     * @param securityCode 用于确认兑换的密码。
     */
    override fun invoke(securityCode: String) {
        // 调用 cancelPledge 使用提供的参数
        AppScope.instance.cancelPledge(
            pledgeId = adapter.item.id,
            securityPwd = securityCode,
            onError = ShowErrorToast,  // 确保在错误时调用函数
            onResult = ExchangeResultCallback(
                item,
                adapter,
                itemBinding,
                refresher // 将所有所需参数传递给回调
            )
        )
    }
}
