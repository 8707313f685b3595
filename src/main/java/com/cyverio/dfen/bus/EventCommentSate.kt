package com.cyverio.dfen.bus

import com.jeremyliao.liveeventbus.core.LiveEvent
import eventkey.LiveEventKey

//评论状态监听
@LiveEventKey(key = "key_event_comment_state")
data class EventCommentSate(val commentId: Long) : LiveEvent
