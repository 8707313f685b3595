/*
 * A fixed label row for the strength record list; binding only casts the binding, and any two
 * StrengthLabelItems count as the same item.
 */
package app.feed

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import com.cyverio.dfen.databinding.ItemStrengthRecordLabelBinding
import com.cyverio.dfen.R

class StrengthLabelItem : BaseItem() {

    override fun isSameItem(other: BaseItem): Boolean = other is StrengthLabelItem

    override fun getLayoutRes(): Int = R.layout.item_strength_record_label

    override fun onBindViewHolder(binding: ViewDataBinding, itemId: Int) {
        binding as ItemStrengthRecordLabelBinding

    }

}
