/*
 * A placeholder row for an empty data page. Each bind attaches a MiscClickListener built from this
 * item and 3 to the empty view, and any two instances count as the same item.
 */
package app.feed

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.MiscClickListener
import com.cyverio.dfen.R
import app.ui.binding2.ViewDataEmptyPageBinding

class EmptyDataItem : BaseItem() {
    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        (binding as ViewDataEmptyPageBinding).empty.setOnClickListener(MiscClickListener(this, 3))
    }

    override fun isSameItem(other: BaseItem): Boolean {
        return other is EmptyDataItem
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_data_empty_page
    }
}
