/*
 * A bottom-sheet keypad for entering a six-digit password. Each of ten keypad views adds one digit
 * to the key list, and the delete image removes the last digit. After every change, syncUI marks
 * as many children of contentLayout as activated as there are digits. When the sixth digit
 * arrives, the digits are joined into a string and passed to action, and further key presses are
 * ignored until a digit is deleted. Tapping the title dismisses the dialog, and textView1 opens
 * the security password screen through mainProvider.
 */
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

import app.device.SystemServices


import app.annotation.DialogTag

@DialogTag(tag = "tab_dialog_security_password_dialog")
class SecurityPasswordDialog: BaseVMDialogFragment<BaseViewModel, DialogSecurityPasswordBinding>() {
    /**
     * Holds the digits entered so far, in order, each from 0 to 9. It never grows past six,
     * because click returns early once isFull is true.
     */
    private val key by lazy {
        ArrayList<Int>()
    }
    /**
     * Called once with the joined six-digit string, on the key press that fills the entry. If it
     * is null, the finished entry is simply not reported.
     */
    var action: ((password:String) -> Unit)? = null

    override fun initEnv() {
        setDialogStyle(DialogStyle.BOTTOM)
        setAnimation(R.style.BottomDialogAnimation)
    }

    /**
     * Empties digits left over from an earlier entry on this instance, so isFull and syncUI start
     * counting from zero.
     */
    override fun initData() {
        key.clear()
    }

    override fun initView() {
        mBinding?.titleView?.setOnClickListener {
            dismiss()
        }
        mBinding?.textView1?.setOnClickListener {
            mainProvider.navigateToSecurityPassword()
        }
        // textView13 through textView18 each get a state-list background built from two shape
        // drawables, with a 3dp corner radius converted to pixels using the system display
        // metrics.
        mBinding?.textView13?.apply {
            background = createStateListDrawableFromView(
                normalDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)),
                activatedDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics))
            )
        }
        mBinding?.textView14?.apply {
            background = createStateListDrawableFromView(
                normalDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)),
                activatedDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics))
            )
        }
        mBinding?.textView15?.apply {
            background = createStateListDrawableFromView(
                normalDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)),
                activatedDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics))
            )
        }
        mBinding?.textView16?.apply {
            background = createStateListDrawableFromView(
                normalDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)),
                activatedDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics))
            )
        }
        mBinding?.textView17?.apply {
            background = createStateListDrawableFromView(
                normalDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)),
                activatedDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics))
            )
        }
        mBinding?.textView18?.apply {
            background = createStateListDrawableFromView(
                normalDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)),
                activatedDrawable = getShapeDrawable(solidColor = 2131099681, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics))
            )
        }

        // The keypad views pass indexes 0 to 9 in order. Through click's (c + 1) % 10, textView2
        // enters 1, textView10 enters 8, and textView12 enters 0.
        mBinding?.textView2?.setOnClickListener {
            click(0)
        }
        mBinding?.textView3?.setOnClickListener {
            click(1)
        }
        mBinding?.textView5?.setOnClickListener {
            click(2)
        }
        mBinding?.textView6?.setOnClickListener {
            click(3)
        }
        mBinding?.textView7?.setOnClickListener {
            click(4)
        }
        mBinding?.textView8?.setOnClickListener {
            click(5)
        }
        mBinding?.textView9?.setOnClickListener {
            click(6)
        }
        mBinding?.textView10?.setOnClickListener {
            click(7)
        }
        mBinding?.textView11?.setOnClickListener {
            click(8)
        }
        mBinding?.textView12?.setOnClickListener {
            click(9)
        }
        mBinding?.textView4?.setOnClickListener {
        }
        // The image view acts as backspace and goes through clickDelete, which also vibrates.
        mBinding?.imageView?.setOnClickListener {
            clickDelete()
        }
    }

    override fun startObserve() {

    }

    // 已输入的位数对应的圆点标记为 activated
    private fun syncUI(){
        mBinding?.apply {
            var size = key.size
            // With three digits entered, children 0, 1 and 2 are activated and children 3 onward
            // are not. Any child at position six or beyond is never activated.
            contentLayout.children.forEachIndexed { index, view ->
                view.isActivated = index < size
            }
        }
    }

    private fun click(c: Int){
        // The vibration comes before the full check, so a press on a full entry still gives
        // feedback even though its digit is dropped.
        SystemServices.vibrateBriefly()
        if(isFull()) return
        key.add((c + 1) % 10)   // key c is the one labelled c+1 (the last, 0), as on PasswordDialog's same keypad
        syncUI()
        // This is checked again after the add so that action fires on exactly the press that
        // brings the size to six. Later presses return at the first guard and cannot fire it
        // again.
        if(isFull()){
            action?.invoke(getPassword())
        }
    }

    private fun isFull(): Boolean{
        // Six is the password length shared by the input guard and the completion check.
        return key.size >= 6
    }

    private fun getPassword(): String{
        // The digits are appended as text with no separator, so [1, 2, 3, 4, 5, 0] gives "123450"
        // and a leading 0 is kept.
        return StringBuilder().apply {
            key.forEach {
                append(it)
            }
        }.toString()
    }

    private fun clickDelete(){
        SystemServices.vibrateBriefly()
        // The empty check prevents removeLast on an empty list, which would throw.
        if(key.isEmpty()) return
        // Dropping a digit from a full entry means the next key press completes it again and
        // invokes action a second time.
        key.removeLast()

        syncUI()
    }
}
