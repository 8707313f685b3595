/*
 * Pairs a CurrentLevel with a ReadValueLevel, and both values are required.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

data class UserLevel(
    val data1: CurrentLevel,
    val data2: ReadValueLevel,
) : ProguardRule
