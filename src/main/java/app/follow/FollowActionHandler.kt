/*
 * Reacts to an option picked in the task dialog for one TaskItem. EDIT opens the publish-task
 * screen with the task's id. DELETE starts a coroutine that runs DeleteTaskCoroutine with the task
 * id, a ShowMessageHandler for error messages and a ClearListOnSuccess that drops the row on
 * success. Any other option does nothing.
 */
package app.follow

import app.dialog.options.TaskDialogOption
import app.provider.ProviderLocator
import app.scope.AppScope
import app.scope.DeleteTaskCoroutine
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * @Description 任务操作处理器
 */
internal class FollowActionHandler(private val item: TaskItem,
                                   private val viewModel: TaskDialogOption)
    : (TaskDialogOption.TaskOption) -> Unit {

    override fun invoke(option: TaskDialogOption.TaskOption) {

        when (option) {
            TaskDialogOption.TaskOption.EDIT -> ProviderLocator.mainProvider.navigateToPublishTask(item.item.id)

            TaskDialogOption.TaskOption.DELETE -> {
                val scope = AppScope.instance
                val id = item.item.id
                val onError = ShowMessageHandler(viewModel)
                val onSuccess = ClearListOnSuccess(item)
                // A new MainScope is created for each delete, and the launched job is not
                // cancelled anywhere in this handler.
                MainScope().launch {
                    DeleteTaskCoroutine(scope, id, onError, onSuccess).execute(this)
                }
            }

            else -> {}
        }
    }
}
