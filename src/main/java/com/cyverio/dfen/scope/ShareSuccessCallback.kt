/*
 * Passes a share result, whose data may be null, to the optional success callback, or does
 * nothing.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.ShareData

class ShareSuccessCallback(private val success: ((BizResult<ShareData?>) -> Unit)?) : Function1<BizResult<ShareData?>, Unit> {

    override fun invoke(it: BizResult<ShareData?>) {
        success?.invoke(it)
    }

}
