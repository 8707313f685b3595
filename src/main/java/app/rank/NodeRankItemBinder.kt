/*
 * Binds one NodeRankItem into a node rank row: name, status text colored by isOk, node value,
 * order text and a level icon for ranks 1 to 3. The icon follows index while numView shows
 * getOrder, so the two come from separate fields.
 */
package app.rank

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import com.cyverio.dfen.databinding.ItemRankListNodeBinding
import app.util2.getColorValue
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.NodeRankItem

class NodeRankItemBinder(val nodeItem: NodeRankItem) : BaseItem() {
    override fun getLayoutRes(): Int  = R.layout.item_rank_list_node

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        binding as ItemRankListNodeBinding

        // energyView2's color follows isOk, choosing between two colors. numView always gets the
        // same fixed color.
        val cxId = if (nodeItem.isOk()){
            R.color.color_3eb271
        }else{
            R.color.color_b61818
        }
        with(binding){
            numView.setTextColor(getColorValue(R.color.color_fa3447))
            nameView.text = nodeItem.nodeName.toString()
            energyView2.setTextColor(getColorValue(cxId))
            energyView2.text = nodeItem.getStatusDesc()
            energyView.text = nodeItem.csNlz.toString()
            numView.text = nodeItem.getOrder()

            // Other ranks clear the icon so a recycled row does not keep an earlier rank's image.
            when (nodeItem.index) {
                1L -> {
                    levelView.setImageResource(R.drawable.ic_icon_rank_12_level_1)
                }
                2L -> {
                    levelView.setImageResource(R.drawable.ic_icon_rank_12_level_2)
                }
                3L -> {
                    levelView.setImageResource(R.drawable.ic_icon_rank_12_level_3)
                }
                else -> levelView.setImageDrawable(null)
            }
        }
    }

    /**
     * Any other NodeRankItemBinder counts as the same item, whatever node it holds.
     */
    override fun isSameItem(other: BaseItem): Boolean {
        return other is NodeRankItemBinder
    }
}
