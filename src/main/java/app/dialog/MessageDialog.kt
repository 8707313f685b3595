package app.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialog

/**
 * The plain message dialog that AppUtils.showDialog fills with the dialog_base layout; [Builder]
 * holds its title, message, button texts and button listeners.
 */
class MessageDialog(context: Context) : AppCompatDialog(context) {

    class Builder(val context: Context) {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var positiveText: CharSequence? = null
        var negativeText: CharSequence? = null
        var positiveListener: DialogInterface.OnClickListener? = null
        var negativeListener: DialogInterface.OnClickListener? = null
    }
}
