/*
 * Shows a dialog pinned to the bottom of the screen that offers delete or cancel. Either button
 * dismisses the dialog and then reports the choice to the caller through action.
 */
package com.cyverio.dfen.dialog.option

import com.cyverio.dfen.databinding.DialogOptionDeleteBinding
import com.hyphenate.easeui.R
import com.kotlin.android.core.BaseVMDialogFragment
import app.base.BaseViewModel
import com.kotlin.android.core.DialogStyle
import app.annotation.DialogTag

@DialogTag(tag = "tab_dialog_option_delete_dialog")
class OptionDeleteDialog : BaseVMDialogFragment<BaseViewModel, DialogOptionDeleteBinding>() {

    /**
     * Receives DELETE or CANCEL after dismissal; when it is null, taps only close the dialog.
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
            // Dismissal comes before the callback, so the caller acts after the dialog is closing.
            deleteView.setOnClickListener {
                dismiss()
                action?.invoke(ActionEvent.DELETE)
            }
        }
    }

    override fun initData() {}

    override fun startObserve() {}

    enum class ActionEvent {
        DELETE, CANCEL
    }
}
