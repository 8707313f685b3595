/*
 * Binds the node income header, made of four summary tiles, a service income row and two history
 * links. Each tile gets a rounded background and a fixed title before any values are filled, so
 * the titles show even when the income data is absent. MyNode supplies two optional groups: one
 * for the tiles and one for the service row.
 */
package app.follow

import com.kotlin.android.ktx.ext.core.setShapeBackground
import android.content.res.Resources
import android.util.TypedValue
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.ui.binding2.IncomeBaseBinding
import app.dialog.DialogClickListener
import app.mine.MineClickListener
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.MyNode

class MyNodeHeaderItem(val item: MyNode): BaseItem() {
    override fun getLayoutRes(): Int = R.layout.item_my_node_header

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        binding as IncomeBaseBinding

        binding.totalIncomeLayout.apply {
            // The 8dp radius is converted with the system display metrics, so at density 2.75 it
            // becomes 22 pixels. The total and energy tiles share one background color, and the
            // month and yesterday tiles use the other.
            itemLayout.setShapeBackground(
                R.color.color_f4f7fb,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
            )
            titleView.text = "总收益"
        }
        binding.monthIncomeLayout.apply {
            itemLayout.setShapeBackground(
                R.color.color_f1fdfb,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
            )
            titleView.text = "本月收益"
        }
        binding.yesterdayIncomeLayout.apply {
            itemLayout.setShapeBackground(
                R.color.color_f1fdfb,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
            )
            titleView.text = "昨日收益"
        }
        binding.giveUpIncomeLayout.apply {
            itemLayout.setShapeBackground(
                R.color.color_f4f7fb,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
            )
            titleView.text = "总能量值"
        }

        // Both history labels use shared listener constants rather than objects built per item.
        binding.nodeHistoryLabel.setOnClickListener(MineClickListener.NODE_HISTORY)
        binding.serviceHistoryLabel.setOnClickListener(DialogClickListener.SERVICE_HISTORY)

        item.apply {
            // A null myNodeIncome leaves the tile values unset; each value is shown with
            // toString().
            myNodeIncome?.let {
                binding.totalIncomeLayout.valueView.text = it.totalRevenue.toString()
                binding.monthIncomeLayout.valueView.text = it.monthRevenue.toString()
                binding.yesterdayIncomeLayout.valueView.text = it.dayRevenue.toString()
                binding.giveUpIncomeLayout.valueView.text = it.giveUpRevenue.toString()
            }

            // Only total, month and day figures are set for the service row, and a null
            // myNodeServerIncome leaves all three unset.
            myNodeServerIncome?.let {
                binding.totalView.text = it.totalRevenue.toString()
                binding.monthView.text = it.monthRevenue.toString()
                binding.yesterdayView.text = it.dayRevenue.toString()
            }
        }
    }

    override fun isSameItem(other: BaseItem): Boolean = other is MyNodeHeaderItem
}
