/*
 * Binds one energy history row from a NodeEnergy record.
 */
package app.follow

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.ui.binding2.EnergyDetailsBinding2
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.NodeEnergy

class EnergyDetailItem(val item: NodeEnergy): BaseItem() {
    override fun getLayoutRes(): Int  = R.layout.item_energy_details

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        binding as EnergyDetailsBinding2
        // The creation time goes into valueView, and the amount change, as text, goes into
        // labelView.
        binding.valueView.text = item.createTime
        binding.labelView.text = item.amountChange.toString()
    }

    /**
     * Any two EnergyDetailItem instances count as the same item.
     */
    override fun isSameItem(other: BaseItem): Boolean   = other is EnergyDetailItem
}
