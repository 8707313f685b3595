/*
 * List item that binds one Task into a task row: avatar, VIP flag, name, creation time and
 * content. It sets click handlers for the avatar (code 8), the whole row (code 4) and the more
 * button (code 5). The more button can be hidden with hideMore. Its listener receives this
 * TaskItem rather than the Task. FollowActionHandler and ClearListOnSuccess also take a TaskItem;
 * they read item.id and call removeAdapter.
 */
package app.follow

import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.ActionClickListener3
import app.circle.adapter.MiscClickListener
import app.dict.SwitchClickListener
import com.kotlin.android.media.coil.ext.loadImage
import app.main.observe.ViewClickDispatcher
import com.cyverio.dfen.databinding.ItemTaskItemBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.Task

class TaskItem(
    val item: Task,
    val hideMore: Boolean
) : BaseItem() {

    override fun getLayoutRes() = R.layout.item_task_item

    /**
     * Every TaskItem counts as the same item as any other TaskItem.
     */
    override fun isSameItem(other: BaseItem) = other is TaskItem

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {

        binding as ItemTaskItemBinding

        binding.userAvatarSubTitleView.url = item.imageUrl

        binding.userAvatarSubTitleView.isVip = item.isShowVIP()

        binding.userAvatarSubTitleView.action = ViewClickDispatcher(item, 8)::onClick

        // The header shows the user name and the creation time.
        binding.userAvatarSubTitleView.nickname = item.userName

        binding.userAvatarSubTitleView.desc = item.createTime
        binding.contentView.text = item.content

        binding.root.setOnClickListener(SwitchClickListener(item, 4))

        // 隐藏更多操作
        binding.moreView.visibility = if (hideMore) View.GONE else View.VISIBLE
        // The listener is set even when hideMore hides the button.
        binding.moreView.setOnClickListener(MiscClickListener(this, 5))
    }
}
