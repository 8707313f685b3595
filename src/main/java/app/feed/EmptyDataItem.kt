package app.feed

import androidx.databinding.ViewDataBinding
import app.binding.BaseBindingItem
import app.circle.adapter.MiscClickListener
import com.cyverio.dfen.R
import app.ui.binding2.ViewDataEmptyPageBinding

class EmptyDataItem : BaseBindingItem() {
    /**
     * A tap on the empty view goes to MiscClickListener, along with this item and action code 3.
     */
    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as ViewDataEmptyPageBinding).emptyView.setOnClickListener(MiscClickListener(this, 3))
    }

    /**
     * Any two EmptyDataItem instances count as the same item.
     */
    override fun isSameItem(other: BaseBindingItem): Boolean {
        return other is EmptyDataItem
    }

    override fun getLayoutId(): Int {
        return R.layout.view_data_empty_page
    }
}
