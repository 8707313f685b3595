/*
 * An upgrade prompt centred on screen that shows release notes and, on confirm, downloads the
 * package at url and starts its installation. A State value switches between the prompt layout and
 * a progress layout. Download progress updates the bar and a percent label, and completion
 * launches the installer and makes contentView tappable to launch it again. The content and
 * isForce setters update views only once the binding exists, and initView and normalUI reapply
 * those values afterward, so they can be set either before or after showing.
 */
package com.cyverio.dfen.dialog

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import app.ui.binding2.UpgradeDialogBinding
import com.cyverio.dfen.scope.UploadScope
import com.kotlin.android.core.BaseVMDialogFragment
import app.base.BaseViewModel
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.ktx.ext.log.w

import storage.StoragePaths

import app.util2.showToast

import app.share.ShareHelper

import app.annotation.DialogTag

@DialogTag(tag = "tab_dialog_upgrade_dialog")
class UpgradeDialog: BaseVMDialogFragment<BaseViewModel, UpgradeDialogBinding>() {

    /**
     * NORMAL shows the notes and buttons. DOWNLOAD hides both and shows the progress layout.
     */
    enum class State {
        NORMAL,
        DOWNLOAD
    }

    /**
     * The download address. The saved file takes its name from the text after the last "/".
     */
    var url: String? = null
    var content: String? = null
        set(value) {
            // Before the binding exists, the safe call skips the view update, and initView later
            // copies content into subTitleView.
            field = value
            mBinding?.subTitleView?.text = value
        }
    var isForce: Boolean = false
        set(value) {
            // Hiding cancel leaves confirm as the only way forward, since initData also turns off
            // cancelable dismissal.
            field = value
            mBinding?.cancel?.isVisible = !value
        }

    private var state: State = State.NORMAL


    override fun initEnv() {
        setDialogStyle(DialogStyle.CENTER)
    }

    override fun initData() {
        // Back presses and outside touches do not close the dialog, so only the cancel button or
        // an install can move past it.
        isCancelable = false
        setState(State.NORMAL)
    }

    override fun initView() {
        mBinding?.apply {
            subTitleView.text = this@UpgradeDialog.content
            cancel.setOnClickListener {
                dismiss()
            }
            confirmView.setOnClickListener {
                // The layout switches before the download starts, which hides confirm so it cannot
                // be tapped again while the first download runs.
                setState(State.DOWNLOAD)
                download()
            }
        }
    }

    override fun startObserve() {

    }

    private fun setState(state: State){
        this.state = state
        when(state){
            State.NORMAL ->normalUI()
            State.DOWNLOAD -> downloadUI()
        }
    }

    private fun normalUI(){
        mBinding?.apply {
            titleView.text = "发现新版本"
            contentLayout.isVisible = true
            bottomLayout.isVisible = true
            progressLayout.isVisible = false
            cancel.isVisible = !isForce
        }
    }

    private fun downloadUI(){
        mBinding?.apply {
            titleView.text = "下载新版本"
            contentLayout.isVisible = false
            bottomLayout.isVisible = false
            progressLayout.isVisible = true
        }
    }

    private fun download(){
        // For example, "a/b/app.apk" gives "app.apk". A null url produces a null name, and the
        // method returns without downloading.
        val link = url?.split("/")
        val fileName = link?.lastOrNull()
        if(fileName == null) return
        e("download fileName:${fileName}")
        UploadScope.INSTANCE.downloadFile(
            url.toString(), StoragePaths.downloadDir(), fileName, { progress ->
                //下载进度回调
                updateProgressBar(progress)
            }, { filePath ->
                //请求回调
                showToast(filePath)
            }) { filePath ->
            //下载apk完成
            if(filePath == null) return@downloadFile
            // The installer is launched immediately, and showInstall then leaves contentView as a
            // tap target to relaunch it.
            context?.let { ShareHelper.installApk(it, filePath) }
            showInstall(filePath)
        }
    }

    private fun updateProgressBar(i: Int){
        // Progress 42 sets the bar to 42 and the label to "42%".
        w("apk download progress:$i")
        mBinding?.progressBar?.progress = i
        mBinding?.endTimeView?.text = "${i}%"
    }

    private fun showInstall(s: String, install: Boolean = true){
        // install defaults to true, so contentView becomes visible, and every tap on it launches
        // the installer with the same file path.
        mBinding?.contentView?.isInvisible = !install
        mBinding?.contentView?.setOnClickListener {
            context?.let { ShareHelper.installApk(it, s) }
        }
    }
}
