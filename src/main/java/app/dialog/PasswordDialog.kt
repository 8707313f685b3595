/*
 * Collects a six-digit code from an on-screen keypad and reports it through onPasswordComplete.
 * Keypad keys go through addDigit and the backspace image edits the list directly, and both then
 * call refreshDots, so passwordDigits is the single state the display follows. initViews clears
 * the list before initListeners wires the keys, so each showing starts empty.
 */
package app.dialog

import com.kotlin.android.ktx.ext.core.getShapeDrawable
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.view.children
import app.annotation.DialogTag
import app.base.BaseVMDialogFragment
import app.base.BaseViewModel
import app.device.SystemServices
import app.ui.binding2.DialogSecurityPasswordBinding
import app.util2.AppUtils2
import com.cyverio.dfen.R

@DialogTag(tag = "tab_dialog_security_password_dialog")
class PasswordDialog : BaseVMDialogFragment<BaseViewModel, DialogSecurityPasswordBinding>() {

    /**
     * Digits entered so far, oldest first; addDigit refuses to add past six and backspace removes
     * from the end.
     */
    val passwordDigits by lazy {
        arrayListOf<Int>()
    }
    /**
     * Receives the joined digits whenever the list reaches six; while null, a full entry goes
     * unreported.
     */
    var onPasswordComplete: ((String) -> Unit)? = null

    override fun initParams() {
        layoutGravity = 4
        windowAnimation = R.style.BottomDialogAnimation
    }

    companion object{
        const val DEFAULT_FLAG = 0b00000000
    }

    override fun initViews() {
        // 清空之前的输入
        passwordDigits.clear()
    }

    override fun initListeners() {
        binding?.apply {
            // 关闭按钮
            titleView.setOnClickListener { dismiss() }

            textView1.setOnClickListener {}

            // 六个密码格的背景
            val cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics
            )
            // cornerRadius is 3 dp in pixels from the system display metrics, e.g. 6 px at density
            // 2; each of textView13 to textView18 gets a state-list background built from two
            // black shapes of that radius.
            val shape13 = textView13.getShapeDrawable(solidColor = R.color.black, cornerRadius = cornerRadius)
            textView13.background = AppUtils2.createStateListDrawableFromView(
                textView13, null, null, null, null, null, null, null, null,
                textView13.getShapeDrawable(solidColor = R.color.black, cornerRadius = cornerRadius), shape13, null, 2495
            )
            val shape14 = textView14.getShapeDrawable(solidColor = R.color.black, cornerRadius = cornerRadius)
            textView14.background = AppUtils2.createStateListDrawableFromView(
                textView14, null, null, null, null, null, null, null, null,
                textView14.getShapeDrawable(solidColor = R.color.black, cornerRadius = cornerRadius), shape14, null, 2495
            )
            val shape15 = textView15.getShapeDrawable(solidColor = R.color.black, cornerRadius = cornerRadius)
            textView15.background = AppUtils2.createStateListDrawableFromView(
                textView15, null, null, null, null, null, null, null, null,
                textView15.getShapeDrawable(solidColor = R.color.black, cornerRadius = cornerRadius), shape15, null, 2495
            )
            val shape16 = textView16.getShapeDrawable(solidColor = R.color.black, cornerRadius = cornerRadius)
            textView16.background = AppUtils2.createStateListDrawableFromView(
                textView16, null, null, null, null, null, null, null, null,
                textView16.getShapeDrawable(solidColor = R.color.black, cornerRadius = cornerRadius), shape16, null, 2495
            )
            val shape17 = textView17.getShapeDrawable(solidColor = R.color.black, cornerRadius = cornerRadius)
            textView17.background = AppUtils2.createStateListDrawableFromView(
                textView17, null, null, null, null, null, null, null, null,
                textView17.getShapeDrawable(solidColor = R.color.black, cornerRadius = cornerRadius), shape17, null, 2495
            )
            val shape18 = textView18.getShapeDrawable(solidColor = R.color.black, cornerRadius = cornerRadius)
            textView18.background = AppUtils2.createStateListDrawableFromView(
                textView18, null, null, null, null, null, null, null, null,
                textView18.getShapeDrawable(solidColor = R.color.black, cornerRadius = cornerRadius), shape18, null, 2495
            )

            // 数字键盘
            textView2.setOnClickListener { addDigit(1) }
            // Key-to-digit mapping: textView2, textView3 and textView5 to textView11 give 1 to 9,
            // textView12 gives 0, and textView4 enters no digit.
            textView3.setOnClickListener { addDigit(2) }
            textView5.setOnClickListener { addDigit(3) }
            textView6.setOnClickListener { addDigit(4) }
            textView7.setOnClickListener { addDigit(5) }
            textView8.setOnClickListener { addDigit(6) }
            textView9.setOnClickListener { addDigit(7) }
            textView10.setOnClickListener { addDigit(8) }
            textView11.setOnClickListener { addDigit(9) }
            textView12.setOnClickListener { addDigit(0) }

            textView4.setOnClickListener {}

            // 退格按钮
            imageView.setOnClickListener {
                // Without this check, removeAt would get index -1 on an empty list; a tap then
                // does nothing.
                if (passwordDigits.isNotEmpty()) {
                    passwordDigits.removeAt(passwordDigits.size - 1)
                    refreshDots()
                }
            }
        }
    }

    /**
     * Vibrates on every tap, even when six digits are held and the new one is dropped. Otherwise
     * it appends and redraws, e.g. taps 1,2,3,4,5,6 report "123456".
     */
    fun addDigit(digit: Int) {
        SystemServices.vibrateBriefly()
        if (passwordDigits.size < 6) {
            passwordDigits.add(digit)
            refreshDots()
            // 如果密码输入完成, 触发回调
            if (passwordDigits.size >= 6) {
                // The list cannot grow past six, so this fires once per fill; deleting and
                // retyping a digit fires it again.
                onPasswordComplete?.invoke(passwordDigits.joinToString(""))
            }
        }
    }

    /**
     * Activates each contentLayout child whose index is below the digit count and deactivates the
     * rest, e.g. with 3 digits children 0 to 2 are on.
     */
    fun refreshDots() {
        binding?.apply {
            val activeCount = passwordDigits.size
            contentLayout.children.forEachIndexed { index, view ->
                view.isActivated = index < activeCount
            }
        }
    }

    override fun initData() {
    }

}
