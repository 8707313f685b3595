/*
 * Compares an upgrade's number with the session timestamp. A larger number opens the upgrade
 * dialog, and any other value shows the latest-version dialog instead.
 */
package cert.ui

import com.kotlin.android.core.ext.showDialogFragment
import app.dialog.UpgradeDialog
import app.util2.getSessionTimestamp
import com.cyverio.dfen.mine.ui.setting.SettingActivity
import com.kotlin.android.app.data.common.Upgrade

class UpgradeCheckCallback(private val activity: SettingActivity) : (Upgrade) -> Unit {

    override fun invoke(upgrade: Upgrade) {
        if (upgrade.number > getSessionTimestamp()) {
            val dialog = activity.showDialogFragment(UpgradeDialog::class.java)
            // If the dialog is null, nothing further is shown.
            if (dialog != null) {
                // An isForce value of exactly 1 turns on force mode, and any other value leaves it
                // off.
                dialog.setForceMode(upgrade.isForce == 1)
                dialog.downloadUrl = upgrade.url
                val content = upgrade.describe
                dialog.updateContent = content
                // The text is also set directly on the content view when the dialog's binding
                // already exists.
                dialog.binding?.contentView?.text = content
            }
        } else {
            activity.showLatestVersionDialog()
        }
    }
}
