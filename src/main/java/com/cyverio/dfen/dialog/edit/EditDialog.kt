/*
 * A centered dialog with one text field that the caller sets up through properties and that
 * reports its outcome through action: null on cancel, the entered text on confirm. Each setter
 * stores the value and, once a binding exists, pushes it to the view at once. initView applies the
 * stored title, hint, length limit and number mode when the view is built. Confirm shows a toast
 * on empty input, and stays open without calling action when check returns false.
 */
package com.cyverio.dfen.dialog.edit

import android.text.InputFilter
import android.text.InputType
import app.ui.binding2.DialogEditBinding
import com.kotlin.android.core.BaseVMDialogFragment
import app.base.BaseViewModel
import com.kotlin.android.core.DialogStyle
import app.annotation.DialogTag
import app.util2.showToast

/**
 * 编辑对话框
 */
@DialogTag(tag = "tab_dialog_edit_dialog")
class EditDialog : BaseVMDialogFragment<BaseViewModel, DialogEditBinding>() {
    // 标题
    var title = ""
        set(value) {
            field = value
            mBinding?.titleView?.text = value
        }

    // 输入最大长度
    var maxLength = 100
        set(value) {
            field = value
            mBinding?.run {
                // Assigning the array replaces any filters already on the field, so only this
                // length limit stays in force.
                editView.filters = arrayOf(InputFilter.LengthFilter(field))
            }
        }

    // 提示
    var hint = ""
        set(value) {
            field = value
            mBinding?.editView?.hint = value
        }

    // 输入框内容（在视图创建前设置的值）
    private var presetText = ""

    // 输入框内容
    var text = ""
        get() {
            // Reads the live field once a binding exists; before that, returns the stored value.
            return mBinding?.editView?.text?.toString() ?: field
        }
        set(value) {
            field = value
            presetText = value
            mBinding?.editView?.apply {
                setText(value)
                // Moves the cursor to the end of the new text.
                setSelection(length())
            }
        }

    // 是否为数字
    var isNumber = false
        set(value) {
            field = value
            // Only turns numeric input on; false leaves the input type as it is.
            if (value) mBinding?.editView?.inputType = InputType.TYPE_CLASS_NUMBER
        }

    // 是否有效
    var check: ((String) -> Boolean)? = null

    // 发送回调
    var action: ((String?) -> Unit)? = null

    override fun initEnv() {
        setDialogStyle(DialogStyle.CENTER)
    }

    override fun initData() {}

    override fun initView() {
        mBinding?.run {
            // 标题
            titleView.text = title
            // 提示
            editView.hint = hint
            // 输入最大值
            editView.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            // 是否需要数字输入
            if (isNumber) editView.inputType = InputType.TYPE_CLASS_NUMBER
            // 输入框内容
            editView.setText(presetText)
            editView.setSelection(editView.text.length)
            // 取消
            cancelView.setOnClickListener {
                // Dismisses first, then reports null so the caller can tell a cancel from a
                // confirmed value.
                dismiss()
                action?.invoke(null)
            }
            // 确定
            confirmView.setOnClickListener {
                val content = editView.text.toString()
                if (content.isEmpty()) {
                    showToast("请输入内容")
                }
                // 校验
                else if (null != check && false == check?.invoke(content)) {
                    return@setOnClickListener
                } else {
                    dismiss()
                    action?.invoke(content)
                }
            }
        }
    }

    override fun startObserve() {}
}
