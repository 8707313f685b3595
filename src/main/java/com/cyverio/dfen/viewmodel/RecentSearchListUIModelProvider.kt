/*
 * Each call returns a new UI model for a result carrying a list of strings.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

val RecentSearchListUIModelProvider = { BaseUIModel<BizResult<List<String>>>() }
