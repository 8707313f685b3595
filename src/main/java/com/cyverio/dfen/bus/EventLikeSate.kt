/*
 * Bus event pairing a required id with a required boolean state; neither has a default.
 */
package com.cyverio.dfen.bus

import com.jeremyliao.liveeventbus.core.LiveEvent
import app.lookup.ConfigKey

@ConfigKey(key = "key_event_like_state")
data class EventLikeSate(
    @JvmField
    val id: Long,
    @JvmField
    val isState: Boolean
) : LiveEvent
