/*
 * Declares a dialog fragment on BaseVMDialogFragment, typed with the base view model and the
 * FragFindBinding layout binding, and overrides the four lifecycle hooks that the base class
 * requires.
 */
package com.cyverio.dfen.dialog.city

import com.cyverio.dfen.databinding.FragFindBinding
import com.kotlin.android.core.BaseVMDialogFragment
import app.base.BaseViewModel

/**
 *
 * @desc:集合类型选择弹窗
 *
 */
class SelectGroupTypeDialog : BaseVMDialogFragment<BaseViewModel, FragFindBinding>() {

    override fun initEnv() {
        TODO("Not yet implemented")
    }

    override fun initView() {
        TODO("Not yet implemented")
    }

    override fun initData() {
        TODO("Not yet implemented")
    }

    override fun startObserve() {
        TODO("Not yet implemented")
    }
}
