/*
 * Shows a dialog pinned to the bottom of the screen with edit, delete and cancel buttons. A tap
 * closes the dialog and then passes the matching ActionEvent to action, so the caller decides what
 * editing or deleting means.
 */
package com.cyverio.dfen.dialog.option

import app.ui.binding2.DialogOptionTaskBinding
import com.hyphenate.easeui.R
import com.kotlin.android.core.BaseVMDialogFragment
import app.base.BaseViewModel
import com.kotlin.android.core.DialogStyle
import app.annotation.DialogTag

@DialogTag(tag = "tab_dialog_option_task_dialog")
class OptionTaskDialog : BaseVMDialogFragment<BaseViewModel, DialogOptionTaskBinding>() {

    /**
     * Caller-supplied handler; when it is null, the buttons just dismiss the dialog.
     */
    var action: ((ActionEvent) -> Unit)? = null

    override fun initEnv() {
        setDialogStyle(DialogStyle.BOTTOM)
        setAnimation(R.style.BottomDialogAnimation)
    }

    override fun initView() {
        mBinding?.apply {
            cancelView.setOnClickListener {
                dismiss()
                action?.invoke(ActionEvent.CANCEL)
            }
            // The order is dismiss first, then notify, the same in all three listeners.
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

    override fun initData() {}

    override fun startObserve() {}

    /**
     * Each value matches exactly one button wired in initView.
     */
    enum class ActionEvent {
        EDIT, DELETE, CANCEL
    }
}
