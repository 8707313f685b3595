/*
 * Each call returns a new UI model for a StrengthItem list, without setting pageSize here.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.StrengthItem
import com.kotlin.android.retrofit.base.BaseUIModel

val StrengthListUIModelProvider = { BaseUIModel<BizResult<List<StrengthItem>>>() }
