/*
 * Shows an update prompt, then a download progress view, switching between them with setState.
 * State 1 shows the content and buttons, hiding cancel when forceUpdate is set; state 2 shows only
 * progressLayout. The callbacks in this package write progress, toasts and install actions into
 * its binding.
 */
package app.dialog

import android.view.View
import app.annotation.DialogTag
import app.base.BaseVMDialogFragment
import app.base.BaseViewModel
import app.ui.binding2.UpgradeDialogBinding
import app.circle.adapter.ClickDispatcher

@DialogTag(tag = "tab_dialog_upgrade_dialog")
class UpgradeDialog : BaseVMDialogFragment<BaseViewModel, UpgradeDialogBinding>() {
    var forceUpdate: Boolean = false
    var downloadUrl: String? = null
    var updateContent: String? = null

    override fun initViews() {
        // Back and outside taps cannot close it; only the cancel button dismisses.
        isCancelable = false
        setState(1)
    }

    override fun initListeners() {
        binding?.apply {
            // Read once here, so updateContent must be assigned before the views are set up.
            subTitleView.text = updateContent

            cancel.setOnClickListener {
                dismiss()
            }

            // Confirm switches to the progress layout and downloads (ClickDispatcher kind 2).
            confirmView.setOnClickListener {
                ClickDispatcher(this@UpgradeDialog, 2).onClick(it)
            }
        }
    }

    override fun initParams() {
        layoutGravity = 3
    }

    override fun initData() {
    }

    /**
     * Also updates the cancel button now, since setState(1) reads forceUpdate only when it runs.
     */
    fun setForceMode(force: Boolean) {
        forceUpdate = force
        binding?.cancel?.visibility = if (forceUpdate) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Values other than 0, 1 and 2 leave the views unchanged.
     */
    fun setState(i: Int) {
        when (i) {
            DEFAULT_FLAG -> throw NullPointerException()

            0b00000001 -> {
                binding?.apply {
                    titleView.text = "发现新版本"
                    contentLayout.visibility = View.VISIBLE
                    bottomLayout.visibility = View.VISIBLE
                    progressLayout.visibility = View.GONE
                    cancel.visibility = if (forceUpdate){
                        View.GONE
                    }else{
                        View.VISIBLE
                    }
                }
            }
            0b00000010 -> {

                binding?.apply {
                    titleView.text = "下载新版本"
                    contentLayout.visibility = View.GONE
                    bottomLayout.visibility = View.GONE
                    progressLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0b00000000
    }
}
