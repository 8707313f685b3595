package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

/**
 * 消息
 */

data class Message(
    val id: Long,
    val userId: Long,
    val targetId: Long,
    val messageType: Int? = null,
    val messageContent: String? = null,
    val createTime: String? = null,
    val isRead: Int? = null
) : ProguardRule
