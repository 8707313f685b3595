/*
 * List item whose only binding is its title: 添加 when isAdd is true, 取消 otherwise. Any two
 * UserManagerItems count as the same item.
 */
package app.follow

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.ui.binding2.ItemUserManagerBinding
import com.cyverio.dfen.R

class UserManagerItem(
    val isAdd: Boolean
) : BaseItem() {

    override fun getLayoutRes() = R.layout.item_user_manager

    override fun isSameItem(other: BaseItem) = other is UserManagerItem

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {

        binding as ItemUserManagerBinding

        if (isAdd) binding.titleView.text = "添加"
        else binding.titleView.text = "取消"
    }
}
