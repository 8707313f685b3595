/*
 * Each call creates a new UI model that holds one Strength result.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Strength
import com.kotlin.android.retrofit.base.BaseUIModel

val StrengthUIModelProvider = { BaseUIModel<BizResult<Strength>>() }
