/*
 * A section title row that always shows the same fixed text; any two instances count as the same
 * item.
 */
package app.feed

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ItemLabelBinding

class LabelItem : BaseItem() {
    private val label="我的节点"
    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        (binding as ItemLabelBinding).titleView.text = label
    }

    override fun isSameItem(other: BaseItem): Boolean {
        return other is LabelItem
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_label
    }
}
