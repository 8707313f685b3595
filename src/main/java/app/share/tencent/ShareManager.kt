/*
 * Holds what a QQ share needs: the activity, the authorities string, a result callback, a lazily
 * created Tencent instance and one shared ShareUiListener.
 */
package app.share.tencent

import android.app.Activity
import app.share.ShareResult

class ShareManager(
    val activity: Activity, val authorities: String, val onResult: ((result: ShareResult) -> Unit)?
) {
    val appId = "YOUR_QQ_APP_ID"
    /**
     * The Tencent instance is created by TencentInstanceProvider on the first read of tencent, and
     * it may be null.
     */
    val tencentLazy = lazy(TencentInstanceProvider(this))
    val tencent get() = tencentLazy.value
    val listener = ShareUiListener(this)
}
