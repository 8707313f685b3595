/*
 * A dialog fragment with a left-hand title, one length-limited edit field with a hint, and cancel
 * and confirm buttons. Each setter stores its value in a field and also writes it to the binding
 * if the binding exists. Values set before the views are built are applied later by initData, and
 * values set afterwards update the views at once; the typed text is read back through
 * getInputText.
 */
package app.editdialog

import android.text.InputFilter
import android.view.Gravity
import app.annotation.DialogTag
import app.base.BaseVMDialogFragment
import app.base.BaseViewModel
import app.circle.adapter.ClickHandler
import app.main.observe.ViewClickDispatcher
import app.ui.binding2.DialogEditBinding

/**
 * 编辑框Dialog
 */
@DialogTag(tag = "tab_dialog_edit_dialog")
class EditTextDialog : BaseVMDialogFragment<BaseViewModel, DialogEditBinding>() {

    @JvmField
    var textListener : ((String) -> Unit)? = null
    /**
     * Pending title, length limit (100 characters by default), hint and preset text that initData
     * copies into the views.
     */
    private var text : String = ""
    private var maxLength: Int = 100
    private var hint :String = ""
    private var inputText: String = ""



    override fun initParams() {
        layoutGravity = Gravity.LEFT
    }

    override fun initViews() {
    }

    override fun initListeners() {
    }

    /** 初始化数据 */
    override fun initData() {
        binding?.apply {
            titleView.text = text
            editView.hint = hint
            editView.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            // Applies the preset text and puts the cursor after its last character.
            editView.setText(inputText)
            editView.setSelection(editView.text.length)
            cancelView.setOnClickListener(ViewClickDispatcher(this@EditTextDialog, 4))
            confirmView.setOnClickListener(ClickHandler(this, this@EditTextDialog, 1))
        }
    }

    /** 获取输入文本 */
    fun getInputText() = binding?.editView?.text.toString()

    /** 设置MaxLength */
    fun setMaxLength(maxLength : Int) {
        this.maxLength = maxLength
        binding?.editView?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /** 输入文本并将光标移至末尾 */
    fun setInputTextWithCursor(value : String) {
        // The value is kept so initData can apply it once the views exist.
        inputText = value
        binding?.apply {
            editView.setText(value)
            // Uses the field's length rather than value.length, because the length filter may have
            // shortened the text: with maxLength 100 and a 120-character value, the cursor is
            // placed at 100.
            editView.setSelection(editView.text.length)
        }
    }

    /** 设置Hint */
    fun setHint(title : String){
        this.hint = title
        binding?.editView?.hint = title
    }

    /** 设置左标题 */
    fun setText(text : String) {
        this.text = text
        binding?.titleView?.text = text
    }

    companion object{
        const val DEFAULT_VALUE = 0x00
    }
}
