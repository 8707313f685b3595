/*
 * Multi-purpose click listener where actionType selects a branch, and target and host are cast to
 * that branch's types, so a wrong pairing fails with ClassCastException at click time. Branch 0
 * submits the first-password form with location, 1 sends a top request for a comment, 2 tops a
 * feed article, 3 opens a single-photo picker for enterprise certification, and any other value
 * validates a store amount before a security check. Requests go through the view model or
 * AppScope, with result callbacks built from the clicked objects.
 */
package app.dialog3

import com.kotlin.android.core.ext.showDialogFragment
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.base.BaseApplication
import app.feed.ArticleItem
import app.feed.LikeToggleHandler
import app.feed.SetTextHandler
import app.feed.ShowErrorToast
import app.feed.TopResultHandler2
import app.scope.AppScope
import app.ui.binding2.ActDfenStoreBinding
import app.ui.binding2.EnterpriseCertBinding
import com.cyverio.dfen.databinding.ItemFeedNightBinding
import app.ui.binding2.FirstPasswordDialogBinding
import app.util2.checkAgreement
import app.util2.checkPassword
import app.util2.checkSamePassword
import app.util2.showToast
import app.util2.toggleLoadingDialog
import app.wallet.store.DFenStoreHasSecurityLambda
import app.wallet.store.DFenStoreToastLambda
import cert.ui.CertImageCallback
import com.cyverio.dfen.mine.ui.setting.EnterpriseCertActivity
import com.cyverio.dfen.mine.ui.wallet.DFenStoreActivity
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.location.globalLatitude
import com.kotlin.android.location.globalLongitude
import com.kotlin.android.location.isLocationSuccess
import com.kotlin.android.location.startLocationWithPermission
import photo.PhotoPickerFragment

class SwitchClickListener(
    val target: Any,
    val host: Any,
    val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(actionType) {
            0 -> {
                val binding = target as FirstPasswordDialogBinding
                val dialog = host as FirstPasswordDialog
                // takeIf turns the password into null unless the second input matches and the
                // agreement is checked, so any failed check returns with nothing sent.
                val pwd = binding.firstPasswordInput.checkPassword()?.takeIf {
                    it.checkSamePassword(binding.secondPasswordInput) && binding.agreement.checkAgreement()
                } ?: return

                // The submit view is disabled and re-enabled by a 500 ms timer, independent of
                // when the login completes.
                binding.hintView.isEnabled = false
                binding.hintView.postDelayed({
                    binding.hintView.isEnabled = true
                }, 500)

                // If a location is already known, login is sent at once with the global latitude
                // and longitude. Otherwise location is requested first and login is sent from its
                // success callback, while failure only shows the message. Null source, promo and
                // coupon codes are sent as empty strings.
                if (isLocationSuccess) {
                    dialog.viewModel?.loginByPassword(dialog.sourceCode ?: "", pwd, dialog.promoCode ?: "", dialog.dialogVersion, dialog.couponCode ?: "", globalLatitude, globalLongitude)
                } else {
                    dialog.startLocationWithPermission(failure = { info ->
                        dialog.showToast(info)
                    }) { _ ->
                        dialog.viewModel?.loginByPassword(dialog.sourceCode ?: "", pwd, dialog.promoCode ?: "", dialog.dialogVersion, dialog.couponCode ?: "", globalLatitude, globalLongitude)
                    }
                }

            }
            1 -> {
                val comment = target as Comment
                val view = host as TextView
                // No request is made when the comment has no article id. The request carries give
                // type 2 with the article and comment ids, and both handlers receive the text
                // view.
                comment.articleId?.let { articleId ->
                    AppScope.instance.launchTop(
                        giveType = 2,
                        articleId = articleId,
                        targetId = comment.commentId,
                        onError = SetTextHandler(view),
                        onResult = LikeToggleHandler(view, comment)
                    )
                }
            }
            2 -> {
                val articleItem = target as ArticleItem
                val binding = host as ItemFeedNightBinding
                val view = binding.toppingView
                // An item without an article is ignored. An activated topping view leads to a
                // toast saying the top cannot be cancelled, instead of a request.
                val article = articleItem.article ?: return
                if (view.isActivated) {
                    BaseApplication.instance.showToast("不能取消顶一下", Toast.LENGTH_SHORT)
                } else {
                    AppScope.instance.top(
                        articleId = article.articleId,
                        onError = ShowErrorToast,
                        onResult = TopResultHandler2(article)
                    )
                }
            }
            3 -> {
                val activity = target as EnterpriseCertActivity
                val binding = host as EnterpriseCertBinding
                // The picker is limited to one photo, and CertImageCallback receives the result
                // with the activity and binding. A null return from showDialogFragment skips this
                // setup.
                activity.showDialogFragment(PhotoPickerFragment::class.java)?.apply {
                    setMaxSelectCount(1)
                    setOnPhotosSelectedListener(CertImageCallback(activity, binding))
                }
            }
            else -> {
                val activity = target as DFenStoreActivity
                val binding = host as ActDfenStoreBinding
                // The amount must parse as a Long, be at least 100 and be a multiple of 100,
                // otherwise a toast shows and the click ends. "300" passes, "250" fails since 250
                // % 100 = 50, "50" is below 100, and "abc" throws NumberFormatException, which is
                // caught here. The original text is passed on, not the parsed number.
                val num = binding.inputView?.text.toString().let {
                    try {
                        if (it.isNotEmpty()) {
                            val longValue = it.toLong()
                            if (longValue < 100 || (longValue % 100 > 0)) {
                                activity.showToast("不少于100（100的倍数）", Toast.LENGTH_LONG)
                                null
                            } else {
                                it
                            }
                        } else {
                            activity.showToast("不少于100（100的倍数）", Toast.LENGTH_LONG)
                            null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        activity.showToast("不少于100（100的倍数）", Toast.LENGTH_LONG)
                        null
                    }
                } ?: return

                // Loading is shown before the security check. DFenStoreHasSecurityLambda gets the
                // validated text and DFenStoreToastLambda handles failure.
                activity.toggleLoadingDialog(show = true)
                AppScope.instance.hasSecurity(
                    successHandler = DFenStoreHasSecurityLambda(activity, num),
                    failureHandler = DFenStoreToastLambda(activity)
                )
            }
        }
    }
}
