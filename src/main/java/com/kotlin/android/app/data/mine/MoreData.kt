package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * Describe : 分页数据
 */
data class MoreData<T>(
    var items: List<T>? = null,
    var nextStamp: String? = null,
    var hasNext:Boolean=true
) : ProguardRule
