/*
 * Reacts to an Upgrade result by opening the upgrade dialog on the main activity when the offered
 * number exceeds the current session value. It then sets the dialog's force mode, download URL and
 * description text.
 */
package app.main.observe

import com.kotlin.android.core.ext.showDialogFragment
import com.cyverio.dfen.MainTabActivity
import com.kotlin.android.app.data.common.Upgrade

import app.dialog.UpgradeDialog
import app.util2.getSessionTimestamp

/**
 * 升级弹窗更新回调 - 处理版本更新结果，更新升级弹窗UI
 * 实现Function1<Upgrade, Unit>，接收升级信息并更新弹窗状态
 *
 * @property activity 主Activity引用，用于查找升级弹窗
 */
class UpgradeDialogUpdater(
    private val activity: MainTabActivity
) : Function1<Upgrade, Unit> {

    /**
     * 版本更新回调 - 新版本号大于当前版本时，更新升级弹窗UI
     * @param upgrade 升级信息
     */
    override fun invoke(upgrade: Upgrade) {
        // If upgrade.number is equal to or smaller than the value from getSessionTimestamp,
        // nothing happens.
        if (upgrade.number > getSessionTimestamp()) {
            // If showDialogFragment returns null, none of the fields below are set.
            activity.showDialogFragment(UpgradeDialog::class.java)?.apply {
                // Only isForce == 1 turns force mode on; any other value turns it off.
                setForceMode(upgrade.isForce == 1) // 按是否强制更新设置
                downloadUrl = upgrade.url // 设置下载链接
                val describeContent = upgrade.describe
                // The same description string fills both updateContent and the subtitle view. The
                // subtitle is skipped if binding is still null.
                updateContent = describeContent // 设置更新内容
                // 更新弹窗副标题（更新日志）
                binding?.subTitleView?.text = describeContent
            }
        }
    }
}
