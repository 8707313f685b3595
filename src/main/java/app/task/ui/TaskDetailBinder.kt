/*
 * Fills the task detail screen from a Task, and does nothing while the activity's binding is null.
 * It loads the author's avatar and sets the VIP badge in the included avatar layout. It then
 * writes the title, author name, creation time, content and a labelled end time into five text
 * views.
 */
package app.task.ui

import app.ui.binding2.ActTaskDetailBinding
import androidx.core.view.isVisible
import app.image.ImageLoader
import com.cyverio.dfen.R
import com.cyverio.dfen.mine.ui.task.TaskDetailActivity
import com.kotlin.android.app.data.mine.Task

class TaskDetailBinder(private val activity: TaskDetailActivity) : (Task) -> Unit {

    override fun invoke(data: Task) {
        activity.binding?.let {
            // A null imageUrl is passed as an empty string, together with the default-avatar
            // drawable resource.
            ImageLoader.loadImageInto(
                it.avatarLayout.avatarView,
                data.imageUrl.orEmpty(),
                0,
                0,
                false,
                R.drawable.ic_default_avatar,
                true,
                15,
            )
            // isVisible = false sets GONE, so a hidden VIP badge takes no layout space.
            it.avatarLayout.vipView.isVisible = data.isShowVIP()
            it.fourthTextView.setText(data.title)
            it.fifthTextView.setText(data.userName)
            it.thirdTextView.setText(data.createTime)
            it.firstTextView.setText(data.content)
            // The end time is shown after a fixed label, so a null endTime appears as the text
            // "null" after it.
            it.secondTextView.setText("截止时间：" + data.endTime)

            it.avatarLayout.avatarView.setOnClickListener {
            }
            it.fifthTextView.setOnClickListener {
            }
        }
    }
}

/** The task author's avatar include (the binding's avatarBinding). */
private val ActTaskDetailBinding.avatarLayout get() = avatarBinding
