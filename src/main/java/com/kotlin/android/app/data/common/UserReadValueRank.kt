package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

/**
 * 用户阅读值数据实体类。
 */
data class UserReadValueRank(
        val loginUserName: String? = null,
        val loginImageUrl: String? = null,
        val loginUserSort: Long,
        val totalReadValueSum: String? = null,
        val loginUserReadValue: String? = null,
        val totalDistributionSum: String? = null,
        val time: String? = null,
        val resultList: List<UserReadValueItem>? = null
) : ProguardRule {

    /**
     * 获取用户阅读值更新日期，字符串格式。
     */
    val updateDate: String
        get() = if (time.isNullOrEmpty()) "" else "更新于：$time"
}
