/*
 * Holds one dictionary entry, a code with its label and value, plus a selection flag.
 */
package com.kotlin.android.app.data.common

import android.os.Parcelable
import com.kotlin.android.app.data.ProguardRule
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 数据字典
 */
@Parcelize
data class DictData(
    val dictCode: Long = 0,
    val dictLabel: String,
    val dictValue: String
) : ProguardRule, Parcelable {
    /**
     * Not parcelled, so restored copies start unselected.
     */
    @IgnoredOnParcel
    var isSelected: Boolean = false
}
