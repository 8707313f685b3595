/*
 * Routes a view click to one of many screens by an integer action code fixed at construction,
 * casting the untyped target to the class that code expects. Callers must pair code and target,
 * since each branch casts with as and a mismatched pair throws on click. Any code outside 0 to 11
 * is treated as an ActionButton. Most branches navigate through ProviderLocator.mainProvider, open
 * a dialog fragment, or start a share or download for the target.
 */
package app.circle.adapter

import com.kotlin.android.core.ext.showDialogFragment
import android.content.Intent
import android.view.View
import com.cyverio.dfen.login.LoginActivity
import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity
import com.cyverio.dfen.mine.ui.rank.RankActivity
import com.cyverio.dfen.mine.ui.rank.TeamRankActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.cyverio.dfen.scope.UploadScope
import app.follow.UserMemberItem
import app.user.UserSession
import home.HomeFragment
import home.OpenMainPageAction
import com.cyverio.dfen.openWeb
import app.device.StorageDirs
import app.share2.ShareDialogFragment
import app.dialog.ErrorMessageCallback
import app.dialog.ProgressCallback
import app.dialog.UpgradeDialog
import app.dialog.UpgradeUrlCallback
import app.util3.AppUtils
import app.dialog3.RegisterDialog
import app.dialog3.VerifyLoginDialog
import com.cyverio.dfen.dialog.privacy.PrivacyDialog
import ui.action.ActionButton
import com.kotlin.android.app.data.login.User
import app.provider.ProviderLocator
import app.main.observe.AgreementText
import share4.SharePlatform
import app.share.ShareChecker
import app.share.ShareHelper

class ClickDispatcher(private val target: Any?, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> (target as CircleHeaderItem).run {
                // This needs the header item's circle to be set, and opens the member list for its
                // id.
                ProviderLocator.mainProvider.navigateToCircleMember(circle!!.circleId)
            }
            1 -> (target as HomeFragment).run {
                val user = UserSession.getInstance().getUser()
                // A missing user, or one without personal certification, gets a prompt dialog
                // instead of the publish screen.
                if (user?.isPersonalCert == true) {
                    ProviderLocator.mainProvider.navigateToPublish()
                } else {
                    AppUtils.showDialog(context, "提示", "需完成个人认证", "去认证", "取消", false,
                        OpenMainPageAction, 1566)
                }
            }
            2 -> (target as UpgradeDialog).run {
                // State 2 is set before the url check, so it holds even when no download starts.
                setState(2)
                // 取下载地址最后一段作为文件名
                val fileName = downloadUrl?.split("/")?.lastOrNull() ?: return
                // Progress, error and completion are reported back to the dialog through the three
                // callbacks that wrap it.
                UploadScope.INSTANCE.downloadFile(
                    downloadUrl.toString(),
                    StorageDirs.downloadDirPath,
                    fileName,
                    ProgressCallback(this),
                    ErrorMessageCallback(this),
                    UpgradeUrlCallback(this))
            }
            3 -> (target as VerifyLoginDialog).run {
                showDialogFragment(RegisterDialog::class.java)
            }
            4 -> (target as PrivacyDialog).run {
                // The terms page opens only while the dialog is attached to a context.
                context?.let {
                    openWeb(AgreementText.getTermsUrl())
                }
            }
            5 -> {
                val user = target as User
                ProviderLocator.mainProvider.navigateToUser(user.userId)
            }
            6 -> (target as LoginActivity).run {
                showDialogFragment(VerifyLoginDialog::class.java)
            }
            7 -> (target as UserMemberItem).run {
                ProviderLocator.mainProvider.navigateToUser(user!!.userId)
            }
            8 -> (target as ReportDetailActivity).run {
                report?.let {
                    // reportType is stored on the activity as 1 before the same value is passed to
                    // processReport.
                    reportType = 1
                    viewModel?.processReport(it.reportId, reportType)
                }
            }
            9 -> (target as RankActivity).run {
                startActivity(Intent(this, TeamRankActivity::class.java))
            }
            10 ->  {
                // The target is a nullable view lambda: a null target makes the click a no-op, and
                // a non-null one receives the clicked view.
                val c = target as ((View) -> Unit)?
                c?.let { it(v) }
            }
            11 -> (target as ShareDialogFragment).run {
                val shareToType = SharePlatform.WE_CHAT
                // This shares to WeChat only when ShareChecker reports it available and the dialog
                // holds a share entity; otherwise the tap does nothing.
                if (ShareChecker.isAvailable(shareToType)) {
                    shareEntity?.let {
                        ShareHelper.share(shareToType, it)
                    }
                }
            }
            else -> (target as ActionButton).run {
                // This passes the button's type and current selected state to its action callback,
                // if one is set.
                action?.invoke(type, isSelected)
            }
        }
    }
}
