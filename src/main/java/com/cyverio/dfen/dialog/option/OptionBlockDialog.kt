/*
 * Shows a dialog pinned to the bottom of the screen, with a slide animation and two buttons. Each
 * button closes the dialog and then reports which one was pressed through action, which the caller
 * sets.
 */
package com.cyverio.dfen.dialog.option

import com.cyverio.dfen.databinding.DialogOptionBlockBinding
import com.hyphenate.easeui.R
import com.kotlin.android.core.BaseVMDialogFragment
import app.base.BaseViewModel
import com.kotlin.android.core.DialogStyle
import app.annotation.DialogTag

@DialogTag(tag = "tab_dialog_option_block_dialog")
class OptionBlockDialog : BaseVMDialogFragment<BaseViewModel, DialogOptionBlockBinding>() {

    /**
     * Callback for the chosen button; when it is null, a click only dismisses the dialog.
     */
    var action: ((ActionEvent) -> Unit)? = null

    override fun initEnv() {
        setDialogStyle(DialogStyle.BOTTOM)
        setAnimation(R.style.BottomDialogAnimation)
    }

    override fun initView() {
        // Listeners are attached only when the binding exists.
        mBinding?.apply {
            cancelView.setOnClickListener {
                dismiss()
                action?.invoke(ActionEvent.CANCEL)
            }
            actionView.setOnClickListener {
                dismiss()
                action?.invoke(ActionEvent.ACTION)
            }
        }
    }

    override fun initData() {}

    override fun startObserve() {}

    enum class ActionEvent {
        ACTION, CANCEL
    }
}
