/*
 * Bus event reporting a result flag that defaults to true when it is omitted.
 */
package com.cyverio.dfen.bus

import com.jeremyliao.liveeventbus.core.LiveEvent
import app.lookup.ConfigKey

@ConfigKey(key = "key_event_publish_task")
data class EventPublishTask(
    val isSuccess: Boolean = true
) : LiveEvent
