package app.follow

import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.ActionClickListener3
import app.circle.adapter.MiscClickListener
import app.dict.SwitchClickListener
import app.image.load
import app.main.observe.ViewClickDispatcher
import app.ui.binding2.TaskItemBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.Task

/**
 * Row for one task. hideMore only hides the more button; its click listener is still set.
 */
class TaskItem(
    val item: Task,
    val hideMore: Boolean
) : BaseItem() {

    override fun layoutId() = R.layout.item_task_item

    override fun isSameAs(other: BaseItem) = other is TaskItem

    override fun bind(binding: ViewDataBinding, position: Int) {

        binding as TaskItemBinding

        binding.avatarLayout.avatarView.load(item.imageUrl.toString(), placeholder = R.drawable.ic_default_avatar)

        binding.avatarLayout.vipView.visibility = if (item.isShowVIP) View.VISIBLE else View.GONE

        binding.avatarLayout.avatarView.setOnClickListener(ViewClickDispatcher(item, 8))

        // taskTime holds the user name and taskStatus the creation time.
        binding.taskTime.text = item.userName
        binding.taskTime.setOnClickListener(ActionClickListener3(item, 5))

        binding.taskStatus.text = item.createTime
        binding.taskName.text = item.content

        binding.root.setOnClickListener(SwitchClickListener(item, 4))

        // 隐藏更多操作
        binding.moreView.visibility = if (hideMore) View.GONE else View.VISIBLE
        // This listener receives the item itself, while the others here receive the Task.
        binding.moreView.setOnClickListener(MiscClickListener(this, 5))
    }
}
