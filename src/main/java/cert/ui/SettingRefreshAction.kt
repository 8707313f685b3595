/*
 * Tells the settings activity to show its latest-version dialog.
 */
package cert.ui

import com.cyverio.dfen.mine.ui.setting.SettingActivity

class SettingRefreshAction(private val activity: SettingActivity) : () -> Unit {

    override fun invoke() {
        activity.showLatestVersionDialog()
    }
}
