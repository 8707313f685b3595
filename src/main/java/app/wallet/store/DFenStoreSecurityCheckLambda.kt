/*
 * Acts on the security-password status. If a password is set, it opens the password dialog and
 * wires it to pledge for this item; otherwise it prompts the user to go set one.
 */
package app.wallet.store

import com.kotlin.android.core.ext.showDialogFragment
import app.dialog.PasswordDialog
import app.ui.dialog.showDialog
import com.cyverio.dfen.mine.ui.wallet.DFenStoreActivity
import com.kotlin.android.app.data.mine.ResultBoolean
import kotlin.jvm.internal.Lambda

internal class DFenStoreSecurityCheckLambda(private val activity: DFenStoreActivity, private val itemId: String) : Lambda<Unit>(1), Function1<ResultBoolean, Unit> {
    override fun invoke(p1: ResultBoolean) {
        // A null dialog from showDialogFragment leaves no completion callback attached.
        if (p1.status) {
            // 弹出安全码弹框
            activity.showDialogFragment(PasswordDialog::class.java)?.onPasswordComplete = DFenStoreExchangeLambda(activity, itemId)
        } else {
            // 提示去设置安全码
            activity.showDialog("提示", "还未设置安全密码", "去设置", "取消", false, DFenStoreSessionRefreshLambda)
        }
    }
}
