/*
 * Holds one notice as a plain immutable record; apart from the required id, every field is
 * optional and defaults to null when absent.
 */
package com.kotlin.android.app.data.common

import androidx.annotation.Keep
import com.kotlin.android.app.data.ProguardRule

/**
 * Keeps the class from being renamed or stripped, so its property names stay intact.
 */
@Keep
data class NoticeMessage(
        val noticeId: Long,            // 公告ID
        val noticeType: Int? = null,   // 公告类型
        val noticeTitle: String? = null,    // 公告标题
        val noticeContent: String? = null,    // 公告内容文本
        val searchValue: String? = null,
        val createBy: String? = null,
        val updateBy: String? = null,
        val createTime: String? = null,
        val updateTime: String? = null,
        val remark: String? = null,   // 备注
        val status: Int? = null   // 公告状态
) : ProguardRule
