/*
 * Shows a centered dialog with edit, delete and cancel buttons. Each button requests dismissal
 * first and then reports its choice through action.
 */
package com.cyverio.dfen.dialog

import app.ui.binding2.DialogOptionTaskBinding
import com.kotlin.android.core.BaseVMDialogFragment
import app.base.BaseViewModel
import com.kotlin.android.core.DialogStyle

import app.annotation.DialogTag

@DialogTag(tag = "tab_dialog_option_task_dialog")
class CommonDialog : BaseVMDialogFragment<BaseViewModel, DialogOptionTaskBinding>() {

    /**
     * Set this before the user taps a button. While it is null, a tap only dismisses the dialog.
     */
    var action: ((ActionEvent) -> Unit)? = null

    enum class ActionEvent {
        EDIT, DELETE, CANCEL
    }

    override fun initEnv() {
        setDialogStyle(DialogStyle.CENTER)
    }

    override fun initView() {
        mBinding?.apply {
            cancelView.setOnClickListener {
                dismiss()
                action?.invoke(ActionEvent.CANCEL)
            }
            editView.setOnClickListener {
                dismiss()
                action?.invoke(ActionEvent.EDIT)
            }
            deleteView.setOnClickListener {
                dismiss()
                action?.invoke(ActionEvent.DELETE)
            }
        }
    }

    override fun initData() {

    }

    override fun startObserve() {

    }
}
