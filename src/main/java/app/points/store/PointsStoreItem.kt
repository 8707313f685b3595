/*
 * Binds one points-store row from a StoredValueItem and starts its cancel flow. The status string
 * maps to a state from 1 to 4, which picks a PointsStoreItemBinder.State for the label's colors
 * and title; only states 1 and 2 show the action button. A tap runs StoreItemClickListener to
 * fetch the cancel cost. ConfirmCancelAction then asks yes or no, AttachSecurityCallback opens a
 * PasswordDialog, and SecurityCodeSubmitter2 calls cancelPledge. On success,
 * ExchangeSuccessHandler sets status to "3" and calls updateStatusViews.
 */
package app.points.store

import com.kotlin.android.ktx.ext.core.setShapeBackground
import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import com.cyverio.dfen.databinding.ItemPointsStoreItemBinding
import app.util.CommonUtils
import app.util2.getColorValue
import com.cyverio.dfen.mine.ui.wallet.binder.PointsStoreItemBinder
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.StoredValueItem

/**
 * 积分商店列表项
 */
class PointsStoreItem(val item : StoredValueItem) : BaseItem(){

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        (binding as ItemPointsStoreItemBinding).apply {
            // 标题
            titleView.text = item.title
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
                solidColor = PointsStoreItemBinder.State.values()[state - 1].bgColorRes,
                strokeColor = PointsStoreItemBinder.State.values()[state - 1].bgStrokeColorRes,
                cornerRadius = CommonUtils.toPixels(1, 2)
            )
            stateView.setTextColor(getColorValue(PointsStoreItemBinder.State.values()[state - 1].textColorRes)) // 设置状态文本颜色
            stateView.text = PointsStoreItemBinder.State.values()[state - 1].title // 设置状态文本内容

            dateView.text = "开始时间：${item.startTime}" // 更新开始时间文本
            /** 立即行动按钮 **/
            actionView.visibility = if (state == 1 || state == 2) View.VISIBLE else View.GONE

            // 取消活动
            actionView.setOnClickListener(StoreItemClickListener(this@PointsStoreItem,binding,item,binding))
        }
    }

    /**
     * Updates the status and action view components based on the provided state.
     * The state determines the visual state of the item.
     */
    fun updateStatusViews(binding: ItemPointsStoreItemBinding) {
        // Example: status "1" gives state 2 and index 1, while null or unknown values fall to
        // state 1 and index 0. Indices up to 3 are read, so State needs four entries.
        val state = when (item.status) {
            "1" -> 2
            "2" -> 3
            "3" -> 4
            else -> 1
        }
        binding.stateView.setShapeBackground(
            solidColor = PointsStoreItemBinder.State.values()[state - 1].bgColorRes,
            strokeColor = PointsStoreItemBinder.State.values()[state - 1].bgStrokeColorRes,
            cornerRadius = CommonUtils.toPixels(1, 2)
        )
        binding.stateView.setTextColor(getColorValue(PointsStoreItemBinder.State.values()[state - 1].textColorRes))
        binding.stateView.text = PointsStoreItemBinder.State.values()[state - 1].title
        // Because this repaints only through the given binding, the success handler can refresh a
        // visible row without a rebind. States 3 and 4 hide the button, so a cancelled item offers
        // no second cancel.
        binding.actionView.visibility = if (state == 1 || state == 2) View.VISIBLE else View.GONE
    }

    override fun getLayoutRes(): Int = R.layout.item_points_store_item

    override fun isSameItem(item: BaseItem): Boolean {
        // Any PointsStoreItem counts as the same item, whatever its data.
        return item is PointsStoreItem
    }
}
