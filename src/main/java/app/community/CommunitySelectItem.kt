/*
 * Binds one dictionary entry as a row in a community picker: the divider is hidden only on the
 * first row, the label shows the entry's label, the icon gets a state-list drawable, and taps on
 * the click area go to a ClickHandler built with this binding, this item and 0.
 */
package app.community

import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.ui.binding2.SelectCommunityBinding
import app.util2.AppUtils2
import com.cyverio.dfen.R
import com.kotlin.android.app.data.common.DictData

class CommunitySelectItem(
    val item: DictData
) : BaseItem() {

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        val viewBinding = binding as SelectCommunityBinding
        viewBinding.divide.visibility =
            if (position != 0) View.VISIBLE else View.GONE
        viewBinding.labelView.text = item.dictLabel
        viewBinding.iconView.setImageDrawable(
            AppUtils2.createStateListDrawableFromView(
                viewBinding.iconView, null,
                R.drawable.ic_icon_13_checked,
                R.drawable.ic_icon_13_checked
            )
        )
        viewBinding.clickArea.setOnClickListener(ClickHandler(viewBinding, this, 0))
    }

    override fun getLayoutRes(): Int = R.layout.item_select_community

    /**
     * This returns true for any other CommunitySelectItem, whatever entry it holds.
     */
    override fun isSameItem(other: BaseItem): Boolean {
        return other is CommunitySelectItem
    }
}
