/*
 * Shows a dialog pinned to the bottom of the screen with a slide animation, offering image, video
 * or cancel. Each tap dismisses the dialog, then hands the matching ActionEvent to action so the
 * caller picks what to publish.
 */
package com.cyverio.dfen.dialog.option

import app.ui.binding2.PublishOptionDialogBinding
import com.hyphenate.easeui.R
import com.kotlin.android.core.BaseVMDialogFragment
import app.base.BaseViewModel
import com.kotlin.android.core.DialogStyle
import app.annotation.DialogTag

@DialogTag(tag = "tab_dialog_option_publish_dialog")
class OptionPublishDialog : BaseVMDialogFragment<BaseViewModel, PublishOptionDialogBinding>() {

    /**
     * Optional callback; when it is null, each button only dismisses the dialog.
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
            // Image and video buttons map one-to-one onto IMAGE and VIDEO.
            titleView.setOnClickListener {
                dismiss()
                action?.invoke(ActionEvent.IMAGE)
            }
            confirmView.setOnClickListener {
                dismiss()
                action?.invoke(ActionEvent.VIDEO)
            }
        }
    }

    override fun initData() {}

    override fun startObserve() {}

    /**
     * Every value here has its own button in initView.
     */
    enum class ActionEvent {
        IMAGE, VIDEO, CANCEL
    }
}
