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

import util.StoragePath

import app.util2.showToast

import apk.Installer

import app.annotation.DialogTag

@DialogTag(tag = "tab_dialog_upgrade_dialog")
class UpgradeDialog: BaseVMDialogFragment<BaseViewModel, UpgradeDialogBinding>() {

    enum class State {
        NORMAL,
        DOWNLOAD
    }

    var url: String? = null
    var content: String? = null
        set(value) {
            field = value
            mBinding?.content?.text = value
        }
    var isForce: Boolean = false
        set(value) {
            field = value
            mBinding?.cancel?.isVisible = !value
        }

    private var state: State = State.NORMAL


    override fun initEnv() {
        setDialogStyle(DialogStyle.CENTER)
    }

    override fun initData() {
        isCancelable = false
        setState(State.NORMAL)
    }

    override fun initView() {
        mBinding?.apply {
            content.text = this@UpgradeDialog.content
            cancel.setOnClickListener {
                dismiss()
            }
            sure.setOnClickListener {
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
            title.text = "发现新版本"
            contentLayout.isVisible = true
            bottomLayout.isVisible = true
            progressLayout.isVisible = false
            cancel.isVisible = !isForce
        }
    }

    private fun downloadUI(){
        mBinding?.apply {
            title.text = "下载新版本"
            contentLayout.isVisible = false
            bottomLayout.isVisible = false
            progressLayout.isVisible = true
        }
    }

    private fun download(){
        val link = url?.split("/")
        val fileName = link?.lastOrNull()
        if(fileName == null) return
        e("download fileName:${fileName}")
        UploadScope.instanceLazy.downloadFile(
            url.toString(), StoragePath.downloadDir(), fileName, { progress ->
                //下载进度回调
                updateProgressBar(progress)
            }, { filePath ->
                //请求回调
                showToast(filePath)
            }) { filePath ->
            //下载apk完成
            if(filePath == null) return@downloadFile
            context?.let { Installer.installApk(it, filePath) }
            showInstall(filePath)
        }
    }

    private fun updateProgressBar(i: Int){
        w("apk download progress:$i")
        mBinding?.progressBar?.progress = i
        mBinding?.progress?.text = "${i}%"
    }

    private fun showInstall(s: String, install: Boolean = true){
        mBinding?.install?.isInvisible = !install
        mBinding?.install?.setOnClickListener {
            context?.let { Installer.installApk(it, s) }
        }
    }
}
