/*
 * True only for a successful node list result with a null or empty all collection; failures always
 * return false.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeList

internal object NodeList4EmptyPredicate : (BizResult<out NodeList>) -> Boolean {
    override fun invoke(it: BizResult<out NodeList>): Boolean {
        return it.isSuccessful && it.busData?.all.isNullOrEmpty()
    }
}
