/*
 * Binds one diamond-store row from a StoredValueItem and lets the user cancel it with a password.
 * The status string maps to a state from 1 to 4, which indexes DiamondStoreItemBinder.State for
 * the label's colors and title. Tapping the action button opens a PasswordDialog whose
 * SecurityCodeSubmitter calls cancelPledge. On success, ExchangeResultCallback sets status to "3"
 * and calls updateStatusViews, which repaints this row without a rebind.
 */
package app.points.store

import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.core.ext.showDialogFragment
import android.view.View
import com.cyverio.dfen.mine.ui.wallet.binder.DiamondStoreItemBinder
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.dialog.PasswordDialog
import com.cyverio.dfen.databinding.ItemDiamondStoreItemBinding
import app.util.CommonUtils
import app.util2.getColorValue
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.StoredValueItem

/**
 * 钻石商店列表项
 */
class DiamondStoreItem(val item: StoredValueItem) : BaseItem(){

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        (binding as ItemDiamondStoreItemBinding).apply {
            itemView1.text = item.myNlz.toString()
            itemView2.text = item.myJf.toString()
            // 更新状态和动作相关的UI控件
            updateStatusViews(binding)
            // 状态
            val state = when (item.status) {
                "1" -> 2
                "2" -> 3
                "3" -> 4
                else -> 1
            }
            // 设置状态标签的背景和边框
            stateView.setShapeBackground(
                solidColor = DiamondStoreItemBinder.State.values()[state - 1].bgColorRes,
                strokeColor = DiamondStoreItemBinder.State.values()[state - 1].bgStrokeColorRes,
                cornerRadius = CommonUtils.toPixels(1, 2)
            )
            stateView.setTextColor(getColorValue(DiamondStoreItemBinder.State.values()[state - 1].textColorRes)) // 设置状态文本颜色
            stateView.text = DiamondStoreItemBinder.State.values()[state - 1].title // 设置状态文本内容

            dateView.text = "开始时间：${item.startTime}" // 更新开始时间文本
            /** 立即行动按钮 **/
            actionView.visibility = if (state == 1 || state == 2) View.VISIBLE else View.GONE

            // 取消活动，输入密码后提交
            actionView.setOnClickListener {
                val dialog = actionView.showDialogFragment(PasswordDialog::class.java)
                if (dialog != null) {
                    // The dialog goes to the submitter so the result callback can dismiss it once
                    // the cancel succeeds.
                    dialog.onPasswordComplete = SecurityCodeSubmitter(this@DiamondStoreItem, item, binding, dialog)
                }
            }
        }
    }

    /**
     * Updates the status and action view components based on the provided state.
     * The state determines the visual state of the item.
     */
    fun updateStatusViews(binding: ItemDiamondStoreItemBinding) {
        // Example: status "2" gives state 3 and reads State.values()[2], while null or any unknown
        // status gives state 1 and index 0. Indices up to 3 are read, so State needs at least four
        // entries.
        val state = when (item.status) {
            "1" -> 2
            "2" -> 3
            "3" -> 4
            else -> 1
        }
        binding.stateView.setShapeBackground(
            solidColor = DiamondStoreItemBinder.State.values()[state - 1].bgColorRes,
            strokeColor = DiamondStoreItemBinder.State.values()[state - 1].bgStrokeColorRes,
            cornerRadius = CommonUtils.toPixels(1, 2)
        )
        binding.stateView.setTextColor(getColorValue(DiamondStoreItemBinder.State.values()[state - 1].textColorRes))
        binding.stateView.text = DiamondStoreItemBinder.State.values()[state - 1].title
        // States 3 and 4 (status "2" or "3") hide the button, so once a successful cancel sets
        // "3", the row cannot be cancelled again from here.
        binding.actionView.visibility = if (state == 1 || state == 2) View.VISIBLE else View.GONE
    }

    override fun getLayoutRes(): Int = R.layout.item_diamond_store_item

    override fun isSameItem(item: BaseItem): Boolean {
        // Any DiamondStoreItem counts as the same item, whatever its data.
        return item is DiamondStoreItem
    }
}
