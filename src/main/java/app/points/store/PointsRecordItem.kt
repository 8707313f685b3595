/*
 * Binds one points-detail row from a PointsRecord, showing its remark, creation time, signed
 * amount and running total.
 */
package app.points.store

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import com.cyverio.dfen.databinding.ItemPointsDetailsItemBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.PointsRecord

/**
 * 积分明细列表项
 */
class PointsRecordItem(private val item : PointsRecord,private val isIncome : Boolean) : BaseItem(){

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        (binding as ItemPointsDetailsItemBinding).apply {
            // The sign comes only from isIncome, never from the amount: with isIncome false and
            // amount 5, the value reads "-5".
            val symbol = if (isIncome) "+" else "-"
            titleView.text = item.remark
            dateView.text = item.createTime
            valueView.text = "$symbol${item.amount}"
            totalView.text = item.totalAmount.toString()
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_points_details_item

    override fun isSameItem(item: BaseItem): Boolean {
        return item is PointsRecordItem
    }
}
