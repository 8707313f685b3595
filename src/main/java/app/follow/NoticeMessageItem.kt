/*
 * Binds one notice row with its title and date, and opens that notice's detail when clicked.
 */
package app.follow

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.ActionClickListener2
import com.cyverio.dfen.databinding.ItemNoticeMessageItemBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.common.NoticeMessage

class NoticeMessageItem (val item: NoticeMessage): BaseItem() {
    override fun getLayoutRes(): Int = R.layout.item_notice_message_item

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        binding as ItemNoticeMessageItemBinding

        binding.titleView.text = item.noticeTitle.toString()
        binding.dateView.text = item.createTime.toString()
        // Code 6 makes ActionClickListener2 navigate to the notice detail by noticeId. The
        // toString() calls above show a null title or date as "null".
        binding.root.setOnClickListener(ActionClickListener2(item, actionType = 6))
    }

    override fun isSameItem(other: BaseItem) = other is NoticeMessageItem

}
