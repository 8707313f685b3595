/*
 * Holds one page of stored-value items with a result code, message and required total count.
 */
package com.kotlin.android.app.data.mine

import androidx.annotation.Keep
import com.kotlin.android.app.data.ProguardRule

@Keep
data class StoredValueRecord(
        val code: Long?=null,
        val msg: String?=null,
        val rows: List<StoredValueItem>?=null,
        val total: Long
): ProguardRule
