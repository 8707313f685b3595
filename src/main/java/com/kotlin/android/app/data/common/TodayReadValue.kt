/*
 * Groups two optional read-value records, a total and a login one, both null by default.
 */
package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

import marker.DataModel

@DataModel
data class TodayReadValue(
    val total: ReadValue? = null,
    val login: MyReadValue? = null
) : ProguardRule
