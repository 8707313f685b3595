package app.feed

import androidx.databinding.ViewDataBinding
import app.binding.BaseBindingItem
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ItemLabelBinding

class LabelItem : BaseBindingItem() {
    /**
     * The heading text is fixed, so every LabelItem shows the same label.
     */
    private val label="我的节点"
    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as ItemLabelBinding).titleView.text = label
    }

    /**
     * Any two LabelItems count as the same item, in line with their identical content.
     */
    override fun isSameItem(other: BaseBindingItem): Boolean {
        return other is LabelItem
    }

    override fun getLayoutId(): Int {
        return R.layout.item_label
    }
}
