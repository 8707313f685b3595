/*
 * Shows the remaining countdown seconds, for example 59S for 59, with any numeric type truncated
 * to Int.
 */
package cert.ui

import com.cyverio.dfen.mine.ui.setting.ModifyPasswordActivity

class PasswordCountdownCallback(private val activity: ModifyPasswordActivity) : (Any) -> Unit {

    override fun invoke(value: Any) {
        val second = (value as Number).toInt()
        activity.binding?.countdownView?.text = "${second}S"
    }
}
