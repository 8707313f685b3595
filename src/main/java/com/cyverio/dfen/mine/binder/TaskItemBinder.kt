/*
 * Binds one task row: author avatar block, content text, a tap that opens the task detail, and a
 * more button that opens an options dialog. The dialog handler in the companion receives the
 * binder itself. Editing therefore uses this binder's task id, and a successful delete removes
 * this same binder from its adapter. The hideMore flag only controls whether the more button is
 * shown.
 */
package com.cyverio.dfen.mine.binder

import app.util2.showToast
import android.view.View
import androidx.core.view.isVisible
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ItemTaskItemBinding
import com.cyverio.dfen.dialog.option.OptionTaskDialog
import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.app.data.mine.Task
import com.kotlin.android.core.ext.showDialogFragment
import com.kotlin.android.router.ext.getMainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class TaskItemBinder(
    val task: Task,
    private val hideMore: Boolean,
) : MultiTypeBinder<ItemTaskItemBinding>() {
    override fun getLayoutRes(): Int = R.layout.item_task_item

    /**
     * Every TaskItemBinder counts as having the same content, whatever task it holds.
     */
    override fun areContentsSame(other: MultiTypeBinder<*>): Boolean {
        return other is TaskItemBinder
    }

    companion object {
        private fun openTaskDetail(item: Task, view: View) {
            getMainProvider().navigateToTaskDetail(item.id)
        }

        private fun showOptions(binder: TaskItemBinder, view: View) {
            // When showDialogFragment yields no dialog, the method returns and no action handler is set.
            val dialog = view.showDialogFragment(OptionTaskDialog::class.java) ?: return
            dialog.action = { event ->
                when (event) {
                    OptionTaskDialog.ActionEvent.EDIT -> {
                        getMainProvider().navigateToPublishTask(binder.task.id)
                    }
                    OptionTaskDialog.ActionEvent.DELETE -> {
                        // A failure string is shown through the dialog. The row is removed only
                        // when the reply is successful, and any event other than edit or delete is
                        // ignored.
                        AppScope.instance.deleteTask(binder.task.id, { dialog.showToast(it) }) {
                            if (it.isSuccessful) {
                                binder.removeAdapter()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onBindViewHolder(binding: ItemTaskItemBinding, position: Int) {
        super.onBindViewHolder(binding, position)
        val item = task
        binding.userAvatarSubTitleView.apply {
            url = item.imageUrl
            showV = item.isShowV
            nickname = item.userName
            level = item.identity
            nodeType = item.nodeType
            desc = item.createTime
            // Tapping the author block opens that author's user detail by userId.
            action = { getMainProvider().navigateToUser(item.userId) }
        }
        binding.contentView.text = item.content
        binding.root.setOnClickListener { openTaskDetail(item, it) }
        // Only visibility depends on hideMore; the click listener below is set either way.
        binding.moreView.isVisible = !hideMore
        binding.moreView.setOnClickListener { showOptions(this@TaskItemBinder, it) }
    }
}
