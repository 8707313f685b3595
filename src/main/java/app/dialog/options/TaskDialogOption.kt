/*
 * Shows a task action dialog and hands the chosen TaskOption to selectListener. initParams sets
 * the layout gravity and window animation. initData wires three buttons that each dismiss the
 * dialog first; after that, edit reports EDIT, delete reports DELETE, and cancel reports nothing.
 */
package app.dialog.options

import app.annotation.DialogTag
import app.base.BaseVMDialogFragment
import app.base.BaseViewModel
import app.ui.binding2.DialogOptionTaskBinding
import com.cyverio.dfen.R

/**
 * 选择操作对话框
 * 该类用于编辑时选择操作对话框显示
 */
@DialogTag(tag = "tab_dialog_option_task_dialog")
class TaskDialogOption : BaseVMDialogFragment<BaseViewModel, DialogOptionTaskBinding>(){

    // 选项选择回调
    @JvmField
    var selectListener:((option: TaskOption)->Unit)? = null

    // 初始化对话框参数
    override fun initParams() {
        layoutGravity = 4
        windowAnimation = R.style.BottomDialogAnimation
    }

    // 初始化视图
    override fun initViews() {

    }

    // 初始化数据
    override fun initData() {
        // With a null binding, no handlers are attached and the buttons stay inert.
        binding?.apply {
            // 取消
            cancelView.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // 编辑
            editView.setOnClickListener {
                dismissAllowingStateLoss()

                selectListener?.invoke(TaskOption.EDIT)
            }
            // 删除
            deleteView.setOnClickListener {
                dismissAllowingStateLoss()

                // Dismissal is requested before the listener runs, so any follow-up dialog the
                // listener opens starts while this one is closing.
                selectListener?.invoke(TaskOption.DELETE)
            }
        }
    }

    // 初始化监听器
    override fun initListeners() {

    }

    enum class TaskOption(){
        EDIT,DELETE,CANCEL
    }

    companion object{
        const val DEFAULT_MODE = 0
    }
}
