/*
 * Shows a publish choice dialog and hands the chosen PublishOption to selectListener. initParams
 * sets the layout gravity and the BottomDialogAnimation window style. initData attaches click
 * handlers that each dismiss the dialog before any callback runs; the title and confirm buttons
 * then report IMAGE and VIDEO.
 */
package app.dialog.options

import app.annotation.DialogTag
import app.base.BaseVMDialogFragment
import app.base.BaseViewModel
import app.ui.binding2.PublishOptionDialogBinding
import com.cyverio.dfen.R

/**
 * 发布操作选择对话框
 * 该类用于发布时选择操作对话框显示
 */
@DialogTag(tag = "tab_dialog_option_publish_dialog")
class PublishDialogOption : BaseVMDialogFragment<BaseViewModel, PublishOptionDialogBinding>(){

    // 选项选择回调
    @JvmField
    var selectListener:((option: PublishOption)->Unit)? = null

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
        // If binding is null, no handler is attached, so taps do nothing.
        binding?.apply {
            // 标题
            titleView.setOnClickListener {
                dismissAllowingStateLoss()
                // selectListener is read at tap time, so it may be set after the dialog is shown;
                // when it is null, the tap only dismisses.
                selectListener?.invoke(PublishOption.IMAGE)
            }
            // 取消
            cancelView.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // 拍摄
            confirmView.setOnClickListener {
                dismissAllowingStateLoss()

                // A cancel tap only closes the dialog; the image (title) and video buttons report.
                selectListener?.invoke(PublishOption.VIDEO)
            }
        }
    }

    // 初始化监听器
    override fun initListeners() {

    }

    enum class PublishOption(){
        IMAGE,VIDEO,CANCEL
    }

    companion object{
        const val DEFAULT_MODE = 0
    }
}
