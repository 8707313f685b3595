/*
 * Returns true only when a node list result succeeded but its all collection is null or empty, so
 * a failed result never counts as empty.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeList

internal object NodeListEmptyPredicate : (BizResult<out NodeList?>) -> Boolean {
    override fun invoke(response: BizResult<out NodeList?>): Boolean {
        return response.isSuccessful && response.busData?.all.isNullOrEmpty()
    }
}
