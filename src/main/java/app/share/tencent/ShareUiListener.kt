/*
 * Reports the outcome of a Tencent share. On error, completion or cancel, it shows a toast with a
 * string resource through the application context. It then passes the matching ShareResult to the
 * owner's onResult, if one is set.
 */
package app.share.tencent

import app.base.BaseApplication
import app.share.ShareResult
import app.util2.showToast
import com.cyverio.dfen.R
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/**
 * 实现 Tencent、qq回调执行逻辑
 */
class ShareUiListener(val owner: ShareManager) : IUiListener {

    /**
     * Warnings produce neither a toast nor a callback.
     */
    override fun onWarning(code: Int) {}

    override fun onError(error: UiError?) {
        with(BaseApplication.context) {
            showToast(getString(R.string.share_fail))
        }
        owner.onResult?.invoke(ShareResult.FAILURE)
    }

    override fun onComplete(response: Any?) {
        with(BaseApplication.context) {
            showToast(getString(R.string.share_success))
        }
        owner.onResult?.invoke(ShareResult.SUCCESS)
    }

    override fun onCancel() {
        with(BaseApplication.context) {
            showToast(getString(R.string.share_cancel))
        }
        owner.onResult?.invoke(ShareResult.CANCEL)
    }
}
