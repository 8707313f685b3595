/*
 * Turns one click into one of thirteen numbered actions or a fallback dismissal. actionType is
 * fixed when the listener is built and picks the branch, and each branch casts target to the type
 * it expects. Most branches navigate through ProviderLocator.mainProvider or call into the target
 * screen or dialog. The comment branch launches a coroutine, and the WeChat branch sends an auth
 * request. CircleItem, NoticeMessageItem and UserVerifyItem build instances with codes 0, 6 and 7.
 */
package app.circle.adapter

import com.kotlin.android.core.ext.showDialogFragment
import android.view.View
import com.cyverio.dfen.dialog.privacy.PrivacyDialog
import app.camera.bindPhotoUrls
import com.cyverio.dfen.scope.AppScope
import app.dialog.PasswordDialog
import app.dialog3.RegisterDialog
import app.feeddetail.CommentResultHandler
import app.feeddetail.CommentSendHandler
import app.follow.UserVerifyItem
import app.main.observe.LinkConfig
import app.provider.ProviderLocator
import app.user.UserSession
import app.main.observe.openLink
import app.util2.toggleLoadingDialog
import app.videopicker.VideoPreviewDialog
import cert.ui.WxAuthCallback
import com.cyverio.dfen.home.ui.FeedDetailActivity
import com.cyverio.dfen.login.LoginActivity
import com.cyverio.dfen.mine.ui.setting.AccountSecurityActivity
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity
import com.cyverio.dfen.mine.ui.setting.UsActivity
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.common.NoticeMessage
import com.kotlin.android.app.data.mine.Task
import com.tencent.mm.opensdk.modelmsg.SendAuth
import wechat.share.WxApiManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

// The action type selects how the target object is handled on click.
class ActionClickListener2(val target: Any, val actionType: Int): View.OnClickListener {

    /**
     * No cast is checked against actionType, so a target whose type does not match its code throws
     * ClassCastException when clicked, not when the listener is built.
     */
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val item = target as Circle

                ProviderLocator.mainProvider.navigateToCircleDetail(item.circleId, item.circleName)
            }
            1 -> {
                val dialog = target as PasswordDialog
                dialog.addDigit(1)
            }
            2 -> {
                val dialog = target as PrivacyDialog
                dialog.dismiss()
                dialog.requireActivity().finish()
                // The action callback, if set, receives false after the dialog is dismissed and
                // its host activity is asked to finish.
                dialog.action?.invoke(false)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val urls = target as List<String>
                v.bindPhotoUrls(urls, 0)
            }
            4 -> {
                val activity = target as FeedDetailActivity
                val binding = activity.binding
                // With no binding the click does nothing, and no loading dialog is shown.
                if (binding != null) {
                    activity.toggleLoadingDialog(true)
                    val repository = AppScope.instance
                    val feedId = activity.articleId
                    // The text is read on the main thread before the coroutine starts, so later
                    // edits do not change what is sent.
                    val content = binding.searchInput.text.toString()
                    val resultHandler = CommentResultHandler(activity, binding)
                    val sendHandler = CommentSendHandler(activity, binding)
                    MainScope().launch {
                        // CommentSendHandler is passed as the error callback and
                        // CommentResultHandler as the success callback.
                        repository.addComment(feedId, 2L, content, error = sendHandler, success = resultHandler)
                    }
                }
            }
            5 -> {
                val activity = target as LoginActivity
                activity.showDialogFragment(RegisterDialog::class.java)
            }
            6 -> {
                val item = target as NoticeMessage
                ProviderLocator.mainProvider.navigateToNoticeMessageDetail(item.noticeId)
            }
            7 -> {
                val item = target as UserVerifyItem
                // UserVerifyItem attaches this listener only when its user is non-null, so the
                // assertion holds for targets built there.
                ProviderLocator.mainProvider.navigateToUser(item.user!!.userId)
            }
            8 -> {
                val item = target as Comment
                ProviderLocator.mainProvider.navigateToUser(item.userId)
            }
            9 -> {
                val activity = target as AccountSecurityActivity
                if (!UserSession.instance.isWxBound()) {
                    val callback = WxAuthCallback(activity)
                    val wxApiManager = WxApiManager(activity)
                    // The callback goes into a shared static slot before sendReq, so it is in
                    // place before the auth response can arrive.
                    WxApiManager.authCallback = callback
                    val req = SendAuth.Req()
                    // snsapi_userinfo is the WeChat scope that asks for the user's profile; state
                    // is a fixed string sent with the request.
                    req.scope = "snsapi_userinfo"
                    req.state = "dfen_wxapi_auth"
                    wxApiManager.api.sendReq(req)
                }
            }
            10 -> {
                val activity = target as PersonalProfileActivity
                activity.datePickerDialog.show()
            }
            11 -> {
                val activity = target as UsActivity
                openLink(activity, LinkConfig.getLink())
            }
            12 -> {
                val item = target as Task
                ProviderLocator.mainProvider.navigateToUser(item.userId)
            }
            else -> {
                // Any code outside 0 to 12, negative codes included, lands here and must come with
                // a VideoPreviewDialog target.
                val dialog = target as VideoPreviewDialog
                dialog.dismiss()
            }
        }
    }
}
