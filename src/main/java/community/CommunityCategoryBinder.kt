/*
 * Supplies the category row layout as the view type, tells whether a replacement binder changes
 * the row, and writes the label and selected flag into the bound row.
 */
package community

import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ItemCommunityCategoryBinding
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * One community category in CommunityFragment's drop-down menu: its label, selected while its
 * page is shown.
 */
class CommunityCategoryBinder(val data: DictData) : MultiTypeBinder<ItemCommunityCategoryBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_community_category

    /**
     * A change in isSelected alone still counts as new content, so the row is rebound.
     */
    override fun areContentsSame(onNew: MultiTypeBinder<*>): Boolean =
        onNew is CommunityCategoryBinder && onNew.data == data && onNew.data.isSelected == data.isSelected

    override fun onBindViewHolder(binding: ItemCommunityCategoryBinding, position: Int) {
        binding.titleView.text = data.dictLabel
        binding.titleView.isSelected = data.isSelected
    }
}
