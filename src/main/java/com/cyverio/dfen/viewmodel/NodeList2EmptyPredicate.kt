/*
 * Yields true for a successful node list result whose all collection is missing or empty; any
 * failed result yields false.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeList

internal object NodeList2EmptyPredicate : (BizResult<out NodeList>) -> Boolean {
    override fun invoke(it: BizResult<out NodeList>): Boolean {
        return it.isSuccessful && it.busData?.all.isNullOrEmpty()
    }
}
