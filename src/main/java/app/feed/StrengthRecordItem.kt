/*
 * Shows one StrengthItem as its creation time, an amount and a content description.
 */
package app.feed

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import com.cyverio.dfen.databinding.ItemStrengthRecordBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.common.StrengthItem

class StrengthRecordItem(val item: StrengthItem, val isAdd: Boolean = false) : BaseItem() {

    override fun isSameItem(other: BaseItem): Boolean = other is StrengthRecordItem

    override fun getLayoutRes(): Int = R.layout.item_strength_record

    override fun onBindViewHolder(binding: ViewDataBinding, itemId: Int) {
        binding as ItemStrengthRecordBinding
        binding.apply {
            dateView.text = item.createTime
            // With isAdd set, the raw physicalNum gets a plus sign, so 5 shows as "+5". Otherwise
            // the item's own strengthDesc text is shown unchanged.
            strengthView.text = if (isAdd) "+${item.physicalNum}" else item.strengthDesc
            contentView.text = item.contentDesc
        }
    }

}
