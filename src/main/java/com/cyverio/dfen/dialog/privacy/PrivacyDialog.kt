/*
 * Shows a centered privacy consent dialog whose text and two links come from app-level values. It
 * reports the user's choice through `action`: true on confirm, false on cancel. Cancelling also
 * finishes the host activity.
 */
package com.cyverio.dfen.dialog.privacy

import app.ui.binding2.PrivacyDialogBinding
import com.cyverio.dfen.privacyPolicyUrl
import com.cyverio.dfen.privacyWelcomeText
import com.cyverio.dfen.userAgreementUrl
import com.kotlin.android.core.BaseVMDialogFragment
import app.base.BaseViewModel
import com.kotlin.android.core.DialogStyle
import com.cyverio.dfen.openWeb
import app.annotation.DialogTag

@DialogTag(tag = "tab_dialog_privacy_dialog")
class PrivacyDialog : BaseVMDialogFragment<BaseViewModel, PrivacyDialogBinding>() {

    /**
     * Set by the caller before the user taps. If it is left null, both buttons still dismiss the
     * dialog, but nothing receives the choice.
     */
    var action: ((Boolean) -> Unit)? = null

    override fun initEnv() {
        setDialogStyle(DialogStyle.CENTER)
    }

    override fun initData() {

    }

    override fun initView() {
        mBinding?.run {
            contentView.text = privacyWelcomeText

            policyView.setOnClickListener {
                openWeb(userAgreementUrl)
            }

            agreeView.setOnClickListener {
                openWeb(privacyPolicyUrl)
            }

            cancelView.setOnClickListener {
                dismiss()
                // The host activity is finished before false is reported, and `requireActivity`
                // throws if the dialog is no longer attached.
                requireActivity().finish()
                action?.invoke(false)
            }

            // The confirm button (binding_1) is the binding's titleView.
            titleView.setOnClickListener {
                dismiss()
                action?.invoke(true)
            }
        }
    }

    override fun startObserve() {

    }
}
