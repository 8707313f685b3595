/*
 * Each call creates a new UI model whose result wraps StrengthItem values in Rows, without setting
 * pageSize here.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Rows
import com.kotlin.android.app.data.common.StrengthItem
import com.kotlin.android.retrofit.base.BaseUIModel

val StrengthAddListUIModelProvider =
    { BaseUIModel<BizResult<Rows<StrengthItem>>>() }
