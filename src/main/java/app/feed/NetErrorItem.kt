/*
 * A network-error page row. The only binding is a MiscClickListener on messageView, built from
 * this item, and any two NetErrorItems count as the same item.
 */
package app.feed

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.MiscClickListener
import app.ui.binding2.ViewNetErrorPageBinding
import com.cyverio.dfen.R

class NetErrorItem : BaseItem() {

    override fun isSameItem(other: BaseItem): Boolean = other is NetErrorItem

    override fun getLayoutRes(): Int = R.layout.view_net_error_page

    override fun onBindViewHolder(binding: ViewDataBinding, itemId: Int) {
        binding as ViewNetErrorPageBinding
        binding.messageView.setOnClickListener(MiscClickListener(this, 4))

    }

}
