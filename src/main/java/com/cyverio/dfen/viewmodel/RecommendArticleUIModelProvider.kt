/*
 * Each call creates a new UI model for a result carrying a String.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

val RecommendArticleUIModelProvider = { BaseUIModel<BizResult<String>>() }
