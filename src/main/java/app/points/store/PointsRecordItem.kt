package app.points.store

import androidx.databinding.ViewDataBinding
import app.adapter.BindingItem
import com.cyverio.dfen.databinding.ItemPointsDetailsItemBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.PointsRecord

/**
 * 积分明细列表项
 */
class PointsRecordItem(private val item : PointsRecord,private val isIncome : Boolean) : BindingItem(){

    override fun bind(binding: ViewDataBinding, position: Int) {
        (binding as ItemPointsDetailsItemBinding).apply {
            // The sign comes only from isIncome and amount is printed as is. Amount 50 shows "+50"
            // for income and "-50" otherwise.
            val symbol = if (isIncome) "+" else "-"
            // Note the pairing: remark goes into valueView, createTime into titleView, and
            // totalAmount into timeView.
            valueView.text = item.remark
            titleView.text = item.createTime
            pointsView.text = "$symbol${item.amount}"
            timeView.text = item.totalAmount.toString()
        }
    }

    override val layoutId: Int
        get() = R.layout.item_points_details_item

    override fun areItemsTheSame(item: BindingItem): Boolean {
        // Any two PointsRecordItems count as the same item.
        return item is PointsRecordItem
    }
}
