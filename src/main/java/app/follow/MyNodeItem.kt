/*
 * Binds one owned node row with its name, level and colored status, and sends a name click to
 * ClickDispatcher with code 7.
 */
package app.follow

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.callback.ClickDispatcher
import app.ui.binding2.MyNodeItemBinding
import app.util2.color
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.MyNodes

class MyNodeItem (val item: MyNodes): BaseItem() {
    override fun getLayoutRes(): Int = R.layout.item_my_node_item

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        binding as MyNodeItemBinding
        binding.apply {
            val data = this@MyNodeItem.item
            titleView.text = data.nodeName
            nodeLevelView.text = data.csNlz.toString()
            // The if expression both sets the text color and yields the label: a running node gets
            // color_1ce78a with one label, and any other node gets color_f04335 with the other.
            nodeStatusView.text = if (data.isRunning()) {
                nodeStatusView.setTextColor(R.color.color_1ce78a.color())
                "正常"
            } else {
                nodeStatusView.setTextColor(R.color.color_f04335.color())
                "关闭"
            }
            nodeNameView.setOnClickListener(ClickDispatcher(data,7))
        }
    }

    override fun isSameItem(other: BaseItem): Boolean = other is MyNodeItem
}
