/*
 * Bus event reporting a vote result; by default it reports a success that is not a delete.
 */
package com.cyverio.dfen.bus

import com.jeremyliao.liveeventbus.core.LiveEvent
import app.lookup.ConfigKey

@ConfigKey(key = "key_event_publish_vote")
data class EventPublishVote(val isSuccess: Boolean = true, val isDelete: Boolean = false) : LiveEvent
