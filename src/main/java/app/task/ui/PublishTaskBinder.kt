/*
 * Copies a Task's title, content and end time into the publish-task form's three text views. It
 * does nothing while the activity has no binding.
 */
package app.task.ui

import com.cyverio.dfen.mine.ui.task.PublishTaskActivity
import com.kotlin.android.app.data.mine.Task

class PublishTaskBinder(private val activity: PublishTaskActivity) : (Task) -> Unit {

    override fun invoke(data: Task) {
        activity.binding?.let {
            it.editText2.setText(data.title)
            it.editText1.setText(data.content)
            it.textView2.setText(data.endTime)
        }
    }
}
