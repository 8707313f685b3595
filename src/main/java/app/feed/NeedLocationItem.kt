/*
 * A row asking for location access: its title, by default a Chinese prompt to enable location
 * permission, goes into actionView. Taps on messageView go to a SwitchClickListener built with
 * this item.
 */
package app.feed

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.dict.SwitchClickListener
import app.ui.binding2.NeedLocationPageBinding
import com.cyverio.dfen.R

class NeedLocationItem(val code: Int = 0, val title: String = "需开启定位权限我们才能为为您提供更精准的服务哦") : BaseItem() {

    /** The tip kind the com-family callers read (their TipBinder.type): 0 location service off, 1 permission. */
    val type: Int get() = code

    /**
     * It never counts as the same item as any other, not even another NeedLocationItem.
     */
    override fun isSameItem(other: BaseItem): Boolean = false

    override fun getLayoutRes(): Int = R.layout.view_need_location_page

    override fun onBindViewHolder(binding: ViewDataBinding, itemId: Int) {
        binding as NeedLocationPageBinding
        binding.actionView.text = title
        binding.messageView.setOnClickListener(SwitchClickListener(this, 3))

    }

}
