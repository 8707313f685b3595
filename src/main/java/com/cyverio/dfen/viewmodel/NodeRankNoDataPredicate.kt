/*
 * Flags a successful rank result whose payload is null; a failed result always returns false,
 * whatever its payload holds.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeRank

internal object NodeRankNoDataPredicate : (BizResult<out NodeRank?>) -> Boolean {
    override fun invoke(response: BizResult<out NodeRank?>): Boolean {
        return response.isSuccessful && response.busData == null
    }
}
