package app.dialog

import android.content.DialogInterface

/**
 * A MessageDialog button: closes the dialog, then runs [action] and [after] when set.
 */
class ButtonClickListener(
    private val action: (() -> Unit)?,
    private val after: (() -> Unit)?,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        action?.invoke()
        after?.invoke()
    }
}
