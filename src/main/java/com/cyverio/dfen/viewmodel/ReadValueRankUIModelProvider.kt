/*
 * Each call builds a new ReadValueRank UI model, with pageSize set to 20.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.ReadValueRank
import com.kotlin.android.retrofit.base.BaseUIModel

val ReadValueRankUIModelProvider =
    { BaseUIModel<BizResult<ReadValueRank>>().apply { pageSize = 20 } }
