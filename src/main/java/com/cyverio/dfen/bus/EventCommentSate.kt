package com.cyverio.dfen.bus

import com.jeremyliao.liveeventbus.core.LiveEvent
import app.lookup.ConfigKey

//评论状态监听
@ConfigKey(key = "key_event_comment_state")
data class EventCommentSate(val commentId: Long) : LiveEvent
