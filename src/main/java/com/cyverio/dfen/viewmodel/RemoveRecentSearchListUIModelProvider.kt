/*
 * Each call creates a separate UI model for a result carrying an Int.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

val RemoveRecentSearchListUIModelProvider = { BaseUIModel<BizResult<Int>>() }
