/*
 * Binds one node row by showing its area name; nothing else on the row is set here.
 */
package app.follow

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import com.cyverio.dfen.databinding.ItemNodeItemBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.Node

class NodeItem (val item: Node): BaseItem() {
    override fun getLayoutRes(): Int = R.layout.item_node_item

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        binding as ItemNodeItemBinding
        binding.apply {
            val data = this@NodeItem.item
            titleView.text = data.areaName
        }

    }

    /**
     * Any two NodeItem instances count as the same item, whatever node they hold.
     */
    override fun isSameItem(other: BaseItem): Boolean =other is NodeItem
}
