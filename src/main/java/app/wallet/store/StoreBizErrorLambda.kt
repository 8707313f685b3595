/*
 * Toasts the bizMsg of a failed BizResult of ResultBoolean on the given store activity when
 * invoked with no arguments.
 */
package app.wallet.store

import app.util2.showToast
import com.cyverio.dfen.mine.ui.wallet.DFStoreActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.ResultBoolean
import kotlin.jvm.internal.Lambda

internal class StoreBizErrorLambda(private val activity: DFStoreActivity, private val result: BizResult<ResultBoolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showToast(activity, result.bizMsg)
    }
}
