/*
 * Shows the empty-search-result page as a list row; binding only casts the binding, and any two
 * EmptySearchItems count as the same item.
 */
package app.feed

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import com.cyverio.dfen.databinding.ViewSearchDataEmptyPageBinding
import com.cyverio.dfen.R

class EmptySearchItem : BaseItem() {

    override fun isSameItem(other: BaseItem): Boolean = other is EmptySearchItem

    override fun getLayoutRes(): Int = R.layout.view_search_data_empty_page

    override fun onBindViewHolder(binding: ViewDataBinding, itemId: Int) {
        binding as ViewSearchDataEmptyPageBinding

    }

}
