/*
 * Wraps a page of Task rows with a result code, message and a required total count.
 */
package com.kotlin.android.app.data.mine

import androidx.annotation.Keep
import com.kotlin.android.app.data.ProguardRule

@Keep
data class TaskList(
        val code: Long?=null,
        val msg: String?=null,
        val rows: List<Task>?=null,
        val total: Long
): ProguardRule
