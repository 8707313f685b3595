/*
 * True for a successful energy list result whose rows are null or empty; failed results always
 * give false.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeEnergyList

internal object NodeTradeDetailsEmptyPredicate : (BizResult<NodeEnergyList>) -> Boolean {
    override fun invoke(it: BizResult<NodeEnergyList>): Boolean {
        return it.isSuccessful && it.busData?.rows.isNullOrEmpty()
    }
}
