package app.points.store

import com.kotlin.android.ktx.ext.core.setShapeBackground
import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.BindingItem
import app.ui.binding2.PointsStoreItemBinding
import app.util.CommonUtils
import app.util2.getColorValue
import com.amap.api.mapcore.util.m4_2
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.StoredValueItem

/**
 * 积分商店列表项
 */
class PointsStoreItem(val item : StoredValueItem) : BindingItem(){

    /**
     * Cancel flow: click, fetchCancelFront, confirmation dialog, password dialog, cancelPledge. On
     * success status becomes "3" and the button hides.
     */
    override fun bind(binding: ViewDataBinding, position: Int) {
        (binding as PointsStoreItemBinding).apply {
            // 标题
            titleView.text = item.title
            // myNlz and myJf are shown via toString, with no formatting.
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
                solidColor = m4_2.a(state),
                strokeColor = m4_2.b(state),
                cornerRadius = CommonUtils.toPixels(1, 2)
            )
            stateView.setTextColor(getColorValue(m4_2.d(state))) // 设置状态文本颜色
            stateView.text = m4_2.e(state) // 设置状态文本内容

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
    fun updateStatusViews(binding: PointsStoreItemBinding) {
        // This must match the mapping in bind: "1"→2, "2"→3, "3"→4, anything else →1.
        // ExchangeSuccessHandler relies on it to redraw after setting "3".
        val state = when (item.status) {
            "1" -> 2
            "2" -> 3
            "3" -> 4
            else -> 1
        }
        binding.stateView.setShapeBackground(
            solidColor = m4_2.a(state),
            strokeColor = m4_2.b(state),
            cornerRadius = CommonUtils.toPixels(1, 2)
        )
        binding.stateView.setTextColor(getColorValue(m4_2.d(state)))
        binding.stateView.text = m4_2.e(state)
        // The button shows only for states 1 and 2, so status "2" or "3" leaves no way to start a
        // cancel.
        binding.actionView.visibility = if (state == 1 || state == 2) View.VISIBLE else View.GONE
    }

    override val layoutId: Int
        get() = R.layout.item_points_store_item

    override fun areItemsTheSame(item: BindingItem): Boolean {
        // Any two PointsStoreItems count as the same item, whatever their ids.
        return item is PointsStoreItem
    }
}
