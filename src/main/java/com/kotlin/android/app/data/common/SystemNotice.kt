/*
 * Describes one system notice in which only noticeId is required, while the audit fields, type,
 * title, content and status default to null.
 */
package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

import marker.DataModel

@DataModel
data class SystemNotice(
    val searchValue: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val remark: String? = null,
    val noticeId: Long,
    val noticeType: String? = null,
    val noticeTitle: String? = null,
    val noticeContent: String? = null,
    val status: String? = null
) : ProguardRule
