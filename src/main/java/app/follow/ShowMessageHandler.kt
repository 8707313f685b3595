/*
 * String callback that passes each message to showFragmentToast on the TaskDialogOption it was
 * built with.
 */
package app.follow

import app.dialog.options.TaskDialogOption
import app.util2.showFragmentToast

/**
 * @Description 显示消息处理器
 */
internal class ShowMessageHandler(private val viewModel: TaskDialogOption) : (String) -> Unit {

    override fun invoke(message: String) {

        viewModel.showFragmentToast(message)
    }
}
