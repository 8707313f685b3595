/*
 * Checks that a node list result succeeded and that all is null or empty; both must hold to return
 * true.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeList

internal object NodeList3EmptyPredicate : (BizResult<out NodeList>) -> Boolean {
    override fun invoke(it: BizResult<out NodeList>): Boolean {
        return it.isSuccessful && it.busData?.all.isNullOrEmpty()
    }
}
