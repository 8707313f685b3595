package com.cyverio.dfen.dialog

import com.kotlin.android.ktx.ext.core.getShapeDrawable
import app.util2.createStateListDrawableFromView
import android.content.res.Resources
import android.util.TypedValue

import androidx.core.view.children

import app.ui.binding2.DialogSecurityPasswordBinding
import com.hyphenate.easeui.R
import com.kotlin.android.core.BaseVMDialogFragment
import app.base.BaseViewModel
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.router.ext.mainProvider

import util.clickSound


import app.annotation.DialogTag

@DialogTag(tag = "tab_dialog_security_password_dialog")
class SecurityPasswordDialog: BaseVMDialogFragment<BaseViewModel, DialogSecurityPasswordBinding>() {
    private val key by lazy {
        ArrayList<Int>()
    }
    var action: ((password:String) -> Unit)? = null

    override fun initEnv() {
        setDialogStyle(DialogStyle.BOTTOM)
        setAnimation(R.style.BottomDialogAnimation)
    }

    override fun initData() {
        key.clear()
    }

    override fun initView() {
        mBinding?.backView?.setOnClickListener {
            dismiss()
        }
        mBinding?.forgetView?.setOnClickListener {
            mainProvider.navigateToSecurityPassword()
        }
        mBinding?.passwordView1?.apply {
            background = createStateListDrawableFromView(
                normalDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)),
                activatedDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics))
            )
        }
        mBinding?.passwordView2?.apply {
            background = createStateListDrawableFromView(
                normalDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)),
                activatedDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics))
            )
        }
        mBinding?.passwordView3?.apply {
            background = createStateListDrawableFromView(
                normalDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)),
                activatedDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics))
            )
        }
        mBinding?.passwordView4?.apply {
            background = createStateListDrawableFromView(
                normalDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)),
                activatedDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics))
            )
        }
        mBinding?.passwordView5?.apply {
            background = createStateListDrawableFromView(
                normalDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)),
                activatedDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics))
            )
        }
        mBinding?.passwordView6?.apply {
            background = createStateListDrawableFromView(
                normalDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)),
                activatedDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics))
            )
        }

        mBinding?.item0?.setOnClickListener {
            click(0)
        }
        mBinding?.item1?.setOnClickListener {
            click(1)
        }
        mBinding?.item2?.setOnClickListener {
            click(2)
        }
        mBinding?.item3?.setOnClickListener {
            click(3)
        }
        mBinding?.item4?.setOnClickListener {
            click(4)
        }
        mBinding?.item5?.setOnClickListener {
            click(5)
        }
        mBinding?.item6?.setOnClickListener {
            click(6)
        }
        mBinding?.item7?.setOnClickListener {
            click(7)
        }
        mBinding?.item8?.setOnClickListener {
            click(8)
        }
        mBinding?.item9?.setOnClickListener {
            click(9)
        }
        mBinding?.item10?.setOnClickListener {
        }
        mBinding?.item12?.setOnClickListener {
            clickDelete()
        }
    }

    override fun startObserve() {

    }

    // 已输入的位数对应的圆点标记为 activated
    private fun syncUI(){
        mBinding?.apply {
            var size = key.size
            passwordLayout.children.forEachIndexed { index, view ->
                view.isActivated = index < size
            }
        }
    }

    private fun click(c: Int){
        clickSound()
        if(isFull()) return
        key.add(c)
        syncUI()
        if(isFull()){
            action?.invoke(getPassword())
        }
    }

    private fun isFull(): Boolean{
        return key.size >= 6
    }

    private fun getPassword(): String{
        return StringBuilder().apply {
            key.forEach {
                append(it)
            }
        }.toString()
    }

    private fun clickDelete(){
        clickSound()
        if(key.isEmpty()) return
        key.removeLast()

        syncUI()
    }
}
