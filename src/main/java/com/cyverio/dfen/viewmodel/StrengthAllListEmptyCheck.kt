/*
 * True when the strength rows are missing or empty; a null busData and null rows both count as
 * empty, regardless of success.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Rows
import com.kotlin.android.app.data.common.StrengthItem

internal object StrengthAllListEmptyCheck : (BizResult<Rows<StrengthItem>>) -> Boolean {
    override fun invoke(it: BizResult<Rows<StrengthItem>>): Boolean = it.busData?.rows.isNullOrEmpty()
}
