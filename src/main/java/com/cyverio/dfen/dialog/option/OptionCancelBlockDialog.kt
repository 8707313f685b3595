/*
 * Shows a two-button dialog pinned to the bottom of the screen with a slide animation. A tap on
 * either button dismisses the dialog first and then passes the matching ActionEvent to action.
 */
package com.cyverio.dfen.dialog.option

import com.cyverio.dfen.databinding.DialogOptionCancelBlockBinding
import com.hyphenate.easeui.R
import com.kotlin.android.core.BaseVMDialogFragment
import app.base.BaseViewModel
import com.kotlin.android.core.DialogStyle
import app.annotation.DialogTag

@DialogTag(tag = "tab_dialog_option_cancel_block_dialog")
class OptionCancelBlockDialog : BaseVMDialogFragment<BaseViewModel, DialogOptionCancelBlockBinding>() {

    /**
     * Set this before the user taps; if it is left null, both buttons just close the dialog.
     */
    var action: ((ActionEvent) -> Unit)? = null

    override fun initEnv() {
        setDialogStyle(DialogStyle.BOTTOM)
        setAnimation(R.style.BottomDialogAnimation)
    }

    override fun initView() {
        // With no binding, no listeners are set and the buttons do nothing.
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
