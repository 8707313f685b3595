/*
 * True when the strength item list is null or empty; the result's success flag is not consulted.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.StrengthItem

internal object StrengthListEmptyCheck : (BizResult<List<StrengthItem>>) -> Boolean {
    override fun invoke(it: BizResult<List<StrengthItem>>): Boolean = it.busData.isNullOrEmpty()
}
