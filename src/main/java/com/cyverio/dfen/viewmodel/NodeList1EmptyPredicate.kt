/*
 * Tests a node list result: true only if it succeeded and all is null or empty; a failure yields
 * false.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeList

internal object NodeList1EmptyPredicate : (BizResult<out NodeList>) -> Boolean {
    override fun invoke(it: BizResult<out NodeList>): Boolean {
        return it.isSuccessful && it.busData?.all.isNullOrEmpty()
    }
}
